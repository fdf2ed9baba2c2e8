package unnamed;

import android.util.Log;

import java.util.Arrays;

/** The app's debug log: a tag set for the next entries and debug/error entries of values. */
public class LogTree {
    public static final LogTree DEFAULT = new LogTree();

    /**
     * volatile, so a tag set on one thread is seen by debug and error on another.
     */
    private volatile String tag = "Launcher";

    /** Sets the tag of the following entries. */
    public LogTree tag(String tag) {
        // debug and error read only DEFAULT's tag; setting it on another instance has no effect on
        // them.
        this.tag = tag;
        return this;
    }

    public static void debug(Object... values) {
        // Arrays.toString turns ("a", 1) into "[a, 1]", and no values into "[]".
        Log.d(DEFAULT.tag, Arrays.toString(values));
    }

    public static void error(Object... values) {
        Log.e(DEFAULT.tag, Arrays.toString(values));
    }
}
