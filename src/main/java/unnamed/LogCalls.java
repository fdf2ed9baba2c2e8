package unnamed;

/** Writes an entry with the tag last set on LogTree.DEFAULT. */
public final class LogCalls {
    private LogCalls() {
    }

    public static void debug(Object... values) {
        // LogTree's static methods always read DEFAULT's tag; tags set on other LogTree instances
        // are not used here.
        LogTree.debug(values);
    }

    public static void error(Object... values) {
        LogTree.error(values);
    }
}
