/*
 * A static helper whose raise always throws IllegalStateException with the given message.
 */
package unnamed;

/** Fails with IllegalStateException. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
