package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The autotest tools' shared hooks: the activity tracker and a handler on the main thread. */
public final class AutotestHooks {
    /** The tracker of the app's activities; null until the autotest runtime sets it. */
    public static volatile SettingsManager settingsManager;
    /**
     * Made when the class loads; anything posted to it runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AutotestHooks() {
    }
}
