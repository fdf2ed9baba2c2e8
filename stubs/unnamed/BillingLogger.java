package unnamed;

import android.util.Log;

// Stands in for the Play billing library's internal logger (not served by any registry).
/** Logs billing library warnings. */
public final class BillingLogger {
    private BillingLogger() {
    }

    public static void warn(String tag) {
        Log.w(tag, "Unable to retrieve metadata value for enableBillingOverridesTesting.");
    }
}
