package unnamed;

import android.os.Build;

/** Platform facts the app lists depend on. */
public final class LauncherUtils {
    /** Whether the launcher-apps service (per-profile activity lists) exists on this platform. */
    public static final boolean hasLauncherApps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    /**
     * No instances; the flag is computed once, when the class loads.
     */
    private LauncherUtils() {
    }
}
