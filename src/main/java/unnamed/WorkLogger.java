package unnamed;

import android.util.Log;

/** The log of the background work scheduler; debug lines are dropped, errors go to the log. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Takes no arguments and does nothing, so debug calls cost nothing.
     */
    public void debug() {
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
