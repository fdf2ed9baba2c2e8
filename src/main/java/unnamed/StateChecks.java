package unnamed;

/** Fails an internal state check. */
public final class StateChecks {
    private StateChecks() {
    }

    /**
     * Never returns normally; it always throws with the given message.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
