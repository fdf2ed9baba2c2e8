package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The launcher's settings preferences (the default preferences file). */
public final class PreferenceProvider {

    private PreferenceProvider() {
    }

    public static SharedPreferences getPrefs(Context context) {
        // The file name comes from SettingsManager, and mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(SettingsManager.getPrefsName(context), 0);
    }
}
