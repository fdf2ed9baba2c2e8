/*
 * Writes warning messages to logcat under the tag "Diagnostics".
 */
package unnamed;

import android.util.Log;

/** Logs diagnostic warnings. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
