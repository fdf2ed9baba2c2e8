package unnamed;

import android.util.Log;

/** Writes one log line under the tag last set through LogUtils.tag. */
public final class LogSink {
    private LogSink() {
    }

    public static void write(String message) {
        Log.w(LogUtils.sTag, message);
    }
}
