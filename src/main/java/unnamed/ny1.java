package unnamed;

import android.content.Context;

/** Gives the shared wallpaper preferences. */
public class ny1 {
    private static ny1 instance;

    private AppPrefsHolder preferences;

    /**
     * Synchronized so two threads never make two instances.
     */
    public static synchronized ny1 C() {
        if (instance == null) {
            instance = new ny1();
        }
        return instance;
    }

    /** The wallpaper preferences, made on first use. */
    public synchronized AppPrefsHolder b(Context context) {
        if (preferences == null) {
            // The application context keeps no activity alive for the singleton's lifetime.
            preferences = new AppPrefsHolder(context.getApplicationContext(), 4);
        }
        return preferences;
    }
}
