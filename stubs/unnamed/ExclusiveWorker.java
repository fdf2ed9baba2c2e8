package unnamed;

import java.util.ArrayDeque;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a worker whose queued tasks are processed by one run at a time. */
public class ExclusiveWorker {
    public final Object lock = new Object();
    public boolean running;
    public Reporter reporter;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Runs the queued tasks until the queue is empty. */
    public static void process(ExclusiveWorker worker) {
        while (true) {
            Runnable task;
            synchronized (worker.lock) {
                task = worker.queue.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    /** Records a failure under an event code. */
    public interface Reporter {
        void report(int code, long value, Exception e);
    }
}
