package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The wallpaper preview section of the customization page; holds the preview scale rules. */
public class WallpaperSectionView extends LinearLayout {
    /** Preview height to width ratio of the home preview when the 9:16 preview is off: square. */
    public static float v = 1.0f;

    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Share of the screen width that the home preview card takes: the preview is shown at half width. */
    public static float a(Context context) {
        return 0.5f;
    }
}
