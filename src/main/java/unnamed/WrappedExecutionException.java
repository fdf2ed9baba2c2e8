package unnamed;

/** Wraps the failure of a continuation, so that its cause can be reported. */
public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) {
        // Unchecked, so it can cross code that allows no checked exceptions; getCause gives the
        // original failure.
        super(cause);
    }
}
