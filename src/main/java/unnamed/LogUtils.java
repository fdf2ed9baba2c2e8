package unnamed;

import android.util.Log;

/** Log helpers: the tag that LogSink writes under next, and error logs. */
public final class LogUtils {
    /**
     * Package-private so LogSink can read it; it is "LogUtils" until tag is called.
     */
    static String sTag = "LogUtils";

    private LogUtils() {
    }

    public static void tag(String tag) {
        sTag = tag;
    }

    public static void error(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
