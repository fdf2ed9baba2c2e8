package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds shared factories of the r86 ad graph. */
public final class ey {
    public static final vt7 l = new vt7() {
    };

    public static final vt7 m = new vt7() {
    };

    private ey() {
    }
}
