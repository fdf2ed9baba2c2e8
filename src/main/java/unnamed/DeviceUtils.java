/*
 * Static wrappers for PowerManager's battery saver check and for Locale's BCP 47 tag conversion,
 * for example en-US.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveEnabled(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String localeToLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
