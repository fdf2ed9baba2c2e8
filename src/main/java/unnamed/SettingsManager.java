/*
 * Keeps one process-wide instance, tied to the application context, that reads and writes named
 * SharedPreferences files. Every getter and setter goes through prefs(name), which opens a file on
 * first use and then serves it from prefsCache, so each file is fetched from the context once per
 * instance. Writes use apply(), which updates the in-memory preferences at once and writes to disk
 * in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Named preference files, each opened once and kept in prefsCache. */
public final class SettingsManager {
    private static SettingsManager sInstance;

    public final Object context;
    public final Object prefsCache = new HashMap<String, SharedPreferences>();
    /**
     * The autotest activity tracker's state, which this build keeps here: the current activity and
     * the foreground activity (WeakReference) and the lifecycle listeners (CopyOnWriteArrayList).
     */
    public volatile Object activityRef;
    public volatile Object foregroundActivityRef;
    public final Object listeners = new CopyOnWriteArrayList<Object>();

    private SettingsManager(Context context) {
        // Storing the application context, not the caller's, means the instance never holds an
        // activity, and gives getInstance one stable object to compare by identity.
        this.context = context.getApplicationContext();
    }

    public static synchronized SettingsManager getInstance(Context context) {
        // A new instance, with an empty prefsCache, is made when none exists or when the caller's
        // application context is a different object from the stored one.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new SettingsManager(context);
        }
        return sInstance;
    }

    /** The name of the default preferences file, where the launcher settings live. */
    public static String getPrefsName(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }

    /**
     * Delegates to getPrefsName, so both return the same name.
     */
    public static String getPrefName(Context context) {
        return getPrefsName(context);
    }

    @SuppressWarnings("unchecked")
    private SharedPreferences prefs(String name) {
        HashMap<String, SharedPreferences> cache = (HashMap<String, SharedPreferences>) prefsCache;
        SharedPreferences preferences = cache.get(name);
        // On a miss the file is opened in mode 0 (private) and cached; later calls with that name
        // return the cached object.
        if (preferences == null) {
            preferences = ((Context) context).getSharedPreferences(name, 0);
            cache.put(name, preferences);
        }
        return preferences;
    }

    /**
     * Returns defaultValue when the key is absent from the named file.
     */
    public int getInt(int defaultValue, String name, String key) {
        return prefs(name).getInt(key, defaultValue);
    }

    public void putInt(int value, String name, String key) {
        prefs(name).edit().putInt(key, value).apply();
    }

    public void putFloat(String name, String key, float value) {
        prefs(name).edit().putFloat(key, value).apply();
    }

    public String getString(String name, String key, String defaultValue) {
        return prefs(name).getString(key, defaultValue);
    }

    public void putString(String name, String key, String value) {
        prefs(name).edit().putString(key, value).apply();
    }
}
