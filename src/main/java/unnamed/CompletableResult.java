package unnamed;

/** A result that is completed by hand: with a value, an error, or another result. */
public class CompletableResult extends ListenableResult {
    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    /** Completes with whatever the other result completes with. */
    public boolean setFuture(ListenableResult other) {
        // Runnable::run runs the listener on whichever thread completes the other result.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (java.util.concurrent.ExecutionException e) {
                // Unwrapped, so this result fails with the other result's own cause.
                setException(e.getCause());
            } catch (Exception e) {
                setException(e);
            }
        }, Runnable::run);
        // Always true, even if this result was already complete.
        return true;
    }
}
