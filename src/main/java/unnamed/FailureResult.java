package unnamed;

/** A failed result: the exception it failed with. */
public final class FailureResult {
    /** Used when the failure itself could not be built. */
    public static final FailureResult FALLBACK = new FailureResult(new Throwable("Failure occurred while trying to finish a future."));

    /**
     * The cause of the failure; FALLBACK carries a fixed, generic message.
     */
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
