package unnamed;

import kotlin.Result;

/** Reads the outcome of a run-catching block: a value, or a kotlin Result.Failure holding the error. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // Any value that is not a failure, null included, counts as success and gives null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            // Runtime exceptions and errors are rethrown unchanged. A checked exception is wrapped
            // in a RuntimeException because this method declares none.
            if (error instanceof RuntimeException) {
                throw (RuntimeException) error;
            }
            if (error instanceof Error) {
                throw (Error) error;
            }
            throw new RuntimeException(error);
        }
    }
}
