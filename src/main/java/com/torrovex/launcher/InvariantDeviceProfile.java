package com.torrovex.launcher;

import android.content.Context;

/** The device's launcher profile, independent of orientation. */
public class InvariantDeviceProfile {
    /** The desktop grid: columns and rows of a page (CellLayout's default grid). */
    public int numColumns = 4;
    public int numRows = 5;
    /** The size in pixels icons are drawn at, and the density their resources are loaded for. */
    public int iconBitmapSize;
    public int fillResIconDpi;

    public InvariantDeviceProfile(Context context) {
        iconBitmapSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // The display's density, so icon resources load for the screen they are shown on.
        fillResIconDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public DeviceProfile getDeviceProfile(Context context) {
        // Builds a new DeviceProfile on each call, reading the display and settings again.
        return new DeviceProfile(context);
    }
}
