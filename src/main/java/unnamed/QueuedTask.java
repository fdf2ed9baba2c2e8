package unnamed;

/** A task run by a TaskQueue; runOnce returns the delay in ns before it runs again, or -1 for never. */
public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;
    /** The queue bookkeeping of this task; set when it is enqueued. */
    public TaskInfo info;

    protected QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /**
     * The delay in nanoseconds before the next run. -1 drops the task.
     */
    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
