package unnamed;

/** A listener kept in a listener list. */
public class pd {
}
