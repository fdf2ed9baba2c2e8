package unnamed;

import android.app.Activity;

import com.welrovan.oreo.R;

/** Gives a screen the app's theme; called before the screen's views are made. */
public final class ThemeHelper {
    public static void applyTheme(Activity activity) {
        // Must run before setContentView, or the views are inflated with the previous theme.
        activity.setTheme(R.style.AppTheme);
    }
}
