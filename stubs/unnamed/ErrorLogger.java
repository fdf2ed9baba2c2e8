package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for an ads SDK internal: reports errors; here they go to the log. */
public final class ErrorLogger {
    private final String tag;

    private ErrorLogger(String tag) {
        this.tag = tag;
    }

    public static ErrorLogger forAll(Context context) {
        return new ErrorLogger("Ads");
    }

    public static ErrorLogger forSampled(Context context) {
        return new ErrorLogger("AdsSampled");
    }

    public void log(String where, Throwable error) {
        Log.w(tag, where, error);
    }
}
