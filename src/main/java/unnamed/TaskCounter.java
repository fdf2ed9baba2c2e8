package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the tasks still running. */
public class TaskCounter {
    public final AtomicInteger running = new AtomicInteger();

    public void onTaskDone() {
        // Atomic, so finishes on different threads each count once.
        running.decrementAndGet();
    }
}
