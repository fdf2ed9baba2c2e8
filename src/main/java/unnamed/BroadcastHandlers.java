package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler on the main looper that broadcast listeners are posted to. */
public final class BroadcastHandlers {
    /**
     * Created once, when the class loads. Posted work runs on the main thread, whichever thread
     * posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
