package unnamed;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Builds lists from arrays, names the theme folder on external storage, and reports errors to the log. */
public final class ListFactory {
    /** Folder holding downloaded themes, one sub-folder per theme name. */
    public static final String themeDir = Environment.getExternalStorageDirectory() + "/.ThemePlay/";

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // Copies into a new ArrayList, so unlike Arrays.asList the result can grow.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean fileExists(String path) {
        // True for directories as well as plain files.
        return new File(path).exists();
    }

    public static void report(String message) {
        Log.e("ListFactory", message);
    }
}
