package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;

import com.torrovex.launcher.Utilities;

/** Window styling for the launcher's screens, and small drawing helpers. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Lets the content draw behind transparent system bars; light bars when asked. */
    public static void setupEdgeToEdge(Activity activity, boolean lightBars) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setupStatusBar(window);
        setupNavigationBar(window);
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
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        return Utilities.createIconBitmap(drawable, context);
    }
}
