package unnamed;

import android.content.Context;
import android.os.Build;

/** Whether the system can derive theme colors from the wallpaper (Android 12 and later). */
public final class AdaptiveColorChecker {
    private AdaptiveColorChecker() {
    }

    /**
     * The context is unused; the answer depends only on SDK_INT being S (31) or higher.
     */
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
