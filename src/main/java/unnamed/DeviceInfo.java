package unnamed;

import android.os.Build;

/** Facts about the device that change how the launcher works. */
public final class DeviceInfo {
    /** The device, as "maker model (Android release)". */
    public static final String DESCRIPTION = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";

    private DeviceInfo() {
    }

    /** Some makers' wallpaper services need a pause before a new wallpaper is set. */
    public static boolean needsWallpaperDelay() {
        // Guards against a null maker; lower-casing makes "Xiaomi" and "XIAOMI" match alike.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("xiaomi") || maker.contains("huawei") || maker.contains("honor");
    }
}
