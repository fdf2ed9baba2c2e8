package unnamed;

/** A drawing scheme; DEFAULT is the plain one. */
public final class Scheme {
    /**
     * Shared single instance; compare by identity, since Scheme defines no equals.
     */
    public static final Scheme DEFAULT = new Scheme();
}
