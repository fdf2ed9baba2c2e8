package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;

import com.torrovex.launcher.Utilities;

/** Window styling for the launcher's screens, and small drawing helpers. */
public final class AppUtils {
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
    /** The music app category can be asked for (API 15). */
    public static final boolean isNewApiLevel = Build.VERSION.SDK_INT >= 15;
    /** TextClock formats can be set (API 17). */
    public static final boolean supportsTextClockFormat = Build.VERSION.SDK_INT >= 17;
    /** The next alarm can be read from AlarmManager (API 21). */
    public static final boolean supportsAlarmClockInfo = Build.VERSION.SDK_INT >= 21;
    /** Media sessions and their controllers exist (API 21). */
    public static final boolean supportsMediaSessions = Build.VERSION.SDK_INT >= 21;
    /** A wallpaper can be set on the lock screen alone (API 24). */
    public static final boolean supportsLockWallpaper = Build.VERSION.SDK_INT >= 24;
    /** AnalogClock takes its dial and hands as icons (API 31). */
    public static final boolean supportsClockIcons = Build.VERSION.SDK_INT >= 31;
    /** The photo picker (or its document fallback) can be asked for images from this release on. */
    public static final boolean supportsPicker = Build.VERSION.SDK_INT >= 19;

    /** Set by NetworkUtils once a wallpaper has been applied in this process. */
    static boolean sWallpaperApplied;
    /** A switch that nothing sets: when on, the wallpaper work (theme wallpaper, preview, live-wallpaper check) is skipped. */
    public static boolean skipWallpaperCheck;

    private AppUtils() {
    }

    public static boolean isWallpaperApplied() {
        return sWallpaperApplied;
    }

    public static boolean shouldSkipWallpaper() {
        return skipWallpaperCheck;
    }

    public static boolean isPreviewAllowed() {
        // A preview is allowed exactly when the wallpaper work is not skipped.
        return !skipWallpaperCheck;
    }

    /** Lets the content draw behind transparent system bars; light bars when asked. */
    public static void setupEdgeToEdge(Activity activity, boolean lightBars) {
        Window window = activity.getWindow();
        // Without this the window still fits inside the bars, and the transparent bar colours show
        // nothing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setupStatusBar(window);
        setupNavigationBar(window);
        // Only the status bar icon tone follows lightBars; the navigation bar's tone is left
        // unchanged.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightBars);
    }

    public static void setupWindow(Activity activity, boolean lightBars) {
        setupEdgeToEdge(activity, lightBars);
    }

    public static void applyWindowStyle(Activity activity, boolean lightBars) {
        setupEdgeToEdge(activity, lightBars);
    }

    public static void setupStatusBar(Window window) {
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupNavigationBar(Window window) {
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static boolean isDarkColor(int color) {
        // Luminance runs from 0 to 1, and below half counts as dark: pure red, at about 0.21, is
        // dark.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        return Utilities.createIconBitmap(drawable, context);
    }

    /** Asks for dark status and navigation bar icons over a light screen, or the reverse. */
    public static void setLightSystemBars(View decorView, boolean light) {
        int flags = decorView.getSystemUiVisibility();
        // The light status bar flag takes effect from API 23 and the light navigation bar flag
        // from API 26; older releases ignore these bits.
        int lightFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // Other visibility flags are kept; only these two bits are set or cleared.
        decorView.setSystemUiVisibility(light ? flags | lightFlags : flags & ~lightFlags);
    }

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // Rounded, not truncated: 1.5 dp at density 3 gives 5 px, as 4.5 rounds up.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static boolean canDrawOverlays(Context context) {
        // Needs API 23, so callers must not reach it on older releases.
        return Settings.canDrawOverlays(context);
    }

    /** Starts the activity; a missing or refusing one is logged instead of crashing the caller. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.w("AppUtils", "Unable to launch " + intent, e);
            return false;
        }
    }

    /** Pads the view by the status bar at the top and, when asked, by the navigation bar at the bottom. */
    public static void applySystemBarPadding(View view, boolean bottom) {
        // Replaces any insets listener already set on the view. Top padding is set rather than
        // added, so repeated passes don't accumulate.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Without bottom, the view keeps its current bottom padding.
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bottom ? bars.bottom : v.getPaddingBottom());
            return insets;
        });
    }
}
