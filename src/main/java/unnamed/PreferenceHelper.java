package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks off the main thread. */
public final class PreferenceHelper {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private PreferenceHelper() {
    }

    /** Runs the task on a background thread; then, if given, runs on the main thread once the task is done. */
    public static void execute(Runnable task, Runnable then) {
        sExecutor.execute(() -> {
            task.run();
            if (then != null) {
                new Handler(Looper.getMainLooper()).post(then);
            }
        });
    }
}
