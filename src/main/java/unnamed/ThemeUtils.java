package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import com.torrovex.launcher.theme.LauncherThemeUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Facts about the applied theme and the device state the theme pickers depend on. */
public final class ThemeUtils {
    /** The themes built into the launcher. */
    public static final Set<String> known = new HashSet<>(Arrays.asList(
            "com.welrovan.theme.S9", "com.welrovan.theme.S10", "com.welrovan.theme.S26_lg"));

    private ThemeUtils() {
    }

    /** Whether the device is locked (the keyguard is showing). */
    public static boolean isLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /** The applied theme package; empty when none. */
    public static String currentPackage(Context context) {
        return LauncherThemeUtil.getThemePackageName(context);
    }

    /**
     * Same result as currentPackage.
     */
    public static String getThemePackage(Context context) {
        return currentPackage(context);
    }

    /** Whether the applied theme is not one of the built-in themes. */
    public static boolean isCustomTheme(Context context) {
        // Matching is exact; an empty package, meaning no theme applied, is not in the set and so
        // counts as custom.
        return !known.contains(currentPackage(context));
    }
}
