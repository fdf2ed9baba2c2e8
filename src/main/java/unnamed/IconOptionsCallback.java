package unnamed;

import android.util.Log;

import java.util.Arrays;

/** The launcher's debug log: an event and its values. */
public final class IconOptionsCallback {
    private static final String TAG = "Launcher";

    private IconOptionsCallback() {
    }

    public static void log(Object... args) {
        Log.w(TAG, Arrays.toString(args), new Throwable());
    }
}
