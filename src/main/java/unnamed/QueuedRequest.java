package unnamed;

/** A request waiting on a TaskQueue: the queue and the work to do. */
public class QueuedRequest {
    /**
     * Typed as Object, though the constructor only accepts a TaskQueue.
     */
    public final Object queue;
    public final Runnable work;

    public QueuedRequest(TaskQueue queue, Runnable work) {
        this.queue = queue;
        this.work = work;
    }
}
