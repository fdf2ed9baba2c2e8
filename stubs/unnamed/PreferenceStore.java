package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Stands in for the ads SDK's preference store (the ads SDK is not served): the SDK's values in shared preferences. */
public class PreferenceStore {
    public static PreferenceStore instance;

    public final Object prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("admob", 0);
    }

    public void putBoolean(boolean value, String key) {
        ((SharedPreferences) prefs).edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        ((SharedPreferences) prefs).edit().remove(key).apply();
    }
}
