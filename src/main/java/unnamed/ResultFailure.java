package unnamed;

/** A failed result: the exception it holds. */
public final class ResultFailure {
    /**
     * Kept as given; this may be any Throwable, checked or not.
     */
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
