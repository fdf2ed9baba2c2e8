package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds the module factory shared across the r86 ad graph. */
public final class rz {
    public static final k86 z = new k86(0);

    private rz() {
    }
}
