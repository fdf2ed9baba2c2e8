package unnamed;

import android.util.Log;

/** Throws the NullPointerException that a binding raises for a missing required view; logs unreleased resources. */
public final class Logger2 {

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a warning made of the prefix, the value and the suffix (the image loader's conversion failures). */
    public static void report(String prefix, Object value, String suffix) {
        Log.w("Logger2", prefix + value + suffix);
    }

    /** Logs that a resource of a kind that cannot be released was handed over for release. */
    public static void e() {
        Log.e("Logger2", "Resource of unknown kind was not released");
    }
}
