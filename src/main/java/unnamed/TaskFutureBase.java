package unnamed;

/** A future of a task's outcome: pending until the task stores a failure; describes its pending state. */
public abstract class TaskFutureBase {
    /**
     * Volatile so isDone and toString can read it without the lock.
     */
    private volatile Object value;

    /** Stores the failure unless an outcome is already set; true if it was stored. */
    public synchronized boolean setFailure(Throwable throwable) {
        // The first outcome wins; once one is set, later failures are refused.
        if (value != null) {
            return false;
        }
        value = new FailureResult(throwable);
        return true;
    }

    public boolean isDone() {
        return value != null;
    }

    /** What the future waits for, for toString. */
    public String pendingDescription() {
        return null;
    }

    @Override
    public String toString() {
        // Read once so the check and the cast see the same value.
        Object current = value;
        if (current instanceof FailureResult) {
            return super.toString() + "[status=FAILURE, cause=" + ((FailureResult) current).exception + "]";
        }
        // Anything else, including no outcome, is reported as PENDING. pendingDescription is null
        // by default.
        return super.toString() + "[status=PENDING, info=[" + pendingDescription() + "]]";
    }
}
