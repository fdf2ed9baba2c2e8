package unnamed;

/** The source a holder reads from. */
public class a14 {
}
