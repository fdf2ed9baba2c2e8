/*
 * Hands out the app's default SharedPreferences; it only wraps the framework PreferenceManager and
 * is never instantiated.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default shared preferences. */
public final class PreferencesHelper {
    private PreferencesHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
