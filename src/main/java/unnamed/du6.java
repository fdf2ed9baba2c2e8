/*
 * Removes the stored app set ID and its last-used time together once more than 13 thirty-day
 * months, 390 days, have passed since its last use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The daily app set ID check: an ID unused for more than 13 months is dropped. */
public class du6 implements Runnable {
    /**
     * The 13L keeps the product in long arithmetic; the result, 33,696,000,000 ms, is past the int
     * range.
     */
    public static final long EXPIRY_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    public final int kind;
    public final AppPrefsHolder holder;

    public du6(int kind, AppPrefsHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        SharedPreferences prefs = AppPrefsHolder.getAppSetIdPrefs((Context) holder.first);
        // -1 means no use was recorded, and then nothing is removed.
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > EXPIRY_MILLIS) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").apply();
        }
    }
}
