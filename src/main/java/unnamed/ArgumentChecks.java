package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails when value is negative, naming it in the message. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            fail(name + " cannot be negative but was: " + value);
        }
        // Returns the value, so a caller can check and assign in one expression.
        return value;
    }
}
