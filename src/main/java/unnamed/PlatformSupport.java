package unnamed;

import android.util.Log;

/** The platform of the bundled HTTP client: logs through android.util.Log. */
public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    private PlatformSupport() {
    }

    /** Logs message at the client's level (4 = info, 5 = warn) with an optional cause. */
    public static void log(int level, String message, Throwable t) {
        // Only level 5 logs as a warning; every other level, not just 4, logs as info.
        if (level == 5) {
            Log.w("OkHttp", message, t);
        } else {
            Log.i("OkHttp", message, t);
        }
    }
}
