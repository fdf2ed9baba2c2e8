package unnamed;

/** The pointer changes of an input event. */
public class qf2 {
}
