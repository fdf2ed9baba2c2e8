package unnamed;

/** Argument checks. */
public final class um4 {
    private um4() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void q(String message, boolean condition) {
        // A null message is allowed; the exception then carries no text.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
