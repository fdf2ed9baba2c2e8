package unnamed;

/** Turns a checked failure into an unchecked one with a message. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void runtimeError(String message, Throwable cause) {
        // Keeps the cause, so its stack trace shows under the message.
        throw new RuntimeException(message, cause);
    }
}
