package unnamed;

/** Which queue a task was enqueued on. */
public class TaskInfo {
    /**
     * TaskQueue.enqueue makes a new one on each enqueue.
     */
    public final TaskQueue queue;

    public TaskInfo(TaskQueue queue) {
        this.queue = queue;
    }
}
