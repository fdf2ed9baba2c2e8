/*
 * Queues tasks onto the main looper through one shared Handler, so any thread can hand UI work to
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts tasks to the main thread. */
public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
