package com.android.customization.picker.data.config;

/** Where the home screen's icon layout sits vertically after a launcher reset. */
public enum LayoutGravity {
    /**
     * LauncherResetConfig writes these names into parcels, so they must stay unchanged.
     */
    TOP,
    CENTER,
    BOTTOM
}
