package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds shared factories of the r86 ad graph. */
public final class o02 {
    public static final vt7 t = new vt7() {
    };

    private o02() {
    }
}
