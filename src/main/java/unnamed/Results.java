package unnamed;

/** Reads results that are either a value or a FailureResult. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable errorOf(Object result) {
        // Any other value, null included, counts as success and gives null.
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
