package unnamed;

/** Throws the exceptions of argument and state checks. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIllegalArgument(String value, String message) {
        // The value is appended straight after the message, so the message must end with its own
        // separator.
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
