package unnamed;

/** The state of a task: finished with a result, failed, or cancelled. */
public class TaskState extends CompletableResult {
    public boolean cancelled;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Set before and regardless of the base cancel, so the flag is true even when that cancel
        // returns false.
        cancelled = true;
        return super.cancel(mayInterruptIfRunning);
    }

    public void cancel() {
        cancel(false);
    }

    public void setResult(Object value) {
        set(value);
    }

    public void setException(Exception error) {
        super.setException(error);
    }
}
