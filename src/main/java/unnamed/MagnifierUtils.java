/*
 * Holds a property key named MagnifierPositionInRoot and a check for API level 28 (Android 9) or
 * higher.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierUtils {
    public static final PropertyKey magnifierTag = new PropertyKey("MagnifierPositionInRoot");

    public static boolean isPieOrNewer() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
