package unnamed;

/** The owner of a pointer input tree. */
public class d52 {
}
