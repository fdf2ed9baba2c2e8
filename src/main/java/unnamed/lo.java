package unnamed;

/** Where a logged event goes: the backend name (a) and extras (b). */
public class lo {
    public final String a;
    public final byte[] b;

    public lo(String a, byte[] b) {
        this.a = a;
        this.b = b;
    }

    /** A builder of a destination. */
    public static ko a() {
        // Each call gives a new, empty builder.
        return new ko();
    }
}
