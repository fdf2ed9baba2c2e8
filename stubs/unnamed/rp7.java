package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds shared factories of the r86 ad graph. */
public final class rp7 {
    public static final vt7 h = new vt7() {
    };

    private rp7() {
    }
}
