package unnamed;

/** Where content sits inside a larger box. */
public final class Alignment {
    /**
     * The only instance; with no fields and no equals override, Alignment values compare by
     * identity.
     */
    public static final Alignment CENTER = new Alignment();
}
