package unnamed;

import android.util.Log;

/** Throws the NullPointerException that a binding raises for a missing required view; logs unreleased resources. */
public final class Logger2 {

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Logs that a resource of a kind that cannot be released was handed over for release. */
    public static void e() {
        Log.e("Logger2", "Resource of unknown kind was not released");
    }
}
