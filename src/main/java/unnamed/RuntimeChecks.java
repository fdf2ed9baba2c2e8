package unnamed;

/** Checks on a step's result: a failed result throws its exception. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            // rethrow throws any Throwable without a checked-exception wrapper, so a checked
            // exception leaves exactly as it was stored.
            RuntimeChecks.<RuntimeException>rethrow(((ResultFailure) result).exception);
        }
        // Kotlin's own check still runs, so a kotlin Result failure throws too.
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
