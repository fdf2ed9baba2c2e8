package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): holds shared factories of the r86 ad graph. */
public final class fn4 {
    public static final vt7 k = new vt7() {
    };

    private fn4() {
    }
}
