/*
 * Writes theme icon settings to the default shared preferences; apply() updates memory at once and
 * writes to disk later.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Theme-driven icon settings that a theme switch writes. */
public final class LauncherPrefs {

    private LauncherPrefs() {
    }

    public static void setIconShape(Context context, String shape) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_icon_shape", shape).apply();
    }

    public static void setOppoIconStyle(Context context, boolean on) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_oppo_icon_style", on).apply();
    }
}
