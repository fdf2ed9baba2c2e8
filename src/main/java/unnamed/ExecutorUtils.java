package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Releases executors. */
public final class ExecutorUtils {

    private ExecutorUtils() {
    }

    /** Shuts the executor down and waits for its tasks, interrupting them if that takes long. */
    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
        try {
            // New tasks are refused from here on, and the day-long wait gives up only on tasks
            // that never finish.
            if (!executor.awaitTermination(1, TimeUnit.DAYS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
    }
}
