package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs short jobs, such as setting the wallpaper, off the main thread. */
public class TaskRunner {
    /**
     * Cached pool: an idle thread is reused, and a new thread starts whenever none is free.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
