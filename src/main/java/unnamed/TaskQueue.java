package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

/** Runs queued tasks on its pool's executor, one drain loop (TaskRunnable kind 24) per enqueue. */
public class TaskQueue {
    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());

    public final Pool pool;
    private final ArrayDeque<QueuedTask> ready = new ArrayDeque<>();

    public TaskQueue(ThreadPoolExecutor executor) {
        this.pool = new Pool(executor);
    }

    /** The next task to run, or null when none is ready. */
    public synchronized QueuedTask poll() {
        return ready.poll();
    }

    public void enqueue(QueuedTask task) {
        // Only the queue change is locked, so the lock is not held while submitting to the
        // executor.
        synchronized (this) {
            // Each enqueue gives the task a new TaskInfo naming this queue.
            task.info = new TaskInfo(this);
            ready.add(task);
        }
        ((ThreadPoolExecutor) pool.executor).execute(new TaskRunnable(24, this));
    }

    /** Runs the task once; a task that asks to run again is put back on the queue. */
    public static void runTask(TaskQueue queue, QueuedTask task) {
        long delay = task.runOnce();
        // Only a delay of exactly 0 puts the task back; any other value leaves it off the queue.
        if (delay == 0) {
            // Enqueueing again also submits another drain loop.
            queue.enqueue(task);
        }
    }

    /** Logs a step of a task at FINE: the queue, the step (padded) and the task name. */
    public static void log(QueuedTask task, TaskInfo info, String message) {
        // Padding to 22 aligns step names. The hex identity hash tells queues apart.
        logger.fine(Integer.toHexString(System.identityHashCode(info.queue)) + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** The executor the queue's tasks run on. */
    public static final class Pool {
        /**
         * Stored as Object; enqueue casts it to ThreadPoolExecutor.
         */
        public final Object executor;

        Pool(Object executor) {
            this.executor = executor;
        }
    }
}
