package unnamed;

/** Throws for a broken internal state. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalState(String message) {
        // Never returns normally, yet callers may still need a return after it.
        throw new IllegalStateException(message);
    }
}
