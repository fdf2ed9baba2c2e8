package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the launcher's background tasks one after another, off the main thread. */
public class TaskExecutor {
    /**
     * One thread for all tasks, so they run in submission order and never overlap.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
