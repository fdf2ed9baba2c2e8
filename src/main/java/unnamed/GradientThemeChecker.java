package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.torrovex.launcher.theme.LauncherThemeUtil;

/** Tells whether the applied theme is the gradient wallpaper-adapter theme. */
public final class GradientThemeChecker {
    private static final String GRADIENT_THEME = "com.oro.launcher.wallpaper_adapter_gradient_samsung";
    private static GradientThemeChecker sInstance;

    /** The applied theme package, or null when no theme is applied. */
    public String theme;

    private GradientThemeChecker(Context context) {
        readTheme(context);
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized GradientThemeChecker getInstance(Context context) {
        if (sInstance == null) {
            // Only the application context is passed on, never the caller's activity.
            sInstance = new GradientThemeChecker(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Reads the applied theme again. */
    public static void check(Context context) {
        // On first use the constructor has already read the theme, so it is read twice.
        getInstance(context).readTheme(context);
    }

    private void readTheme(Context context) {
        String packageName = LauncherThemeUtil.getThemePackageName(context);
        // An empty package name counts as no theme.
        theme = TextUtils.isEmpty(packageName) ? null : packageName;
    }

    public boolean isGradientTheme() {
        // Constant first, so a null theme gives false instead of throwing.
        return GRADIENT_THEME.equals(theme);
    }
}
