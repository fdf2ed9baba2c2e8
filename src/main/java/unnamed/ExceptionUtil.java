package unnamed;

import android.util.Log;

/** Reports a caught exception to the log. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void report(Throwable throwable) {
        // Logs at warning level only and does not rethrow.
        Log.w("ExceptionUtil", throwable);
    }
}
