package com.parallax.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area where the welcome guide previews the chosen parallax wallpaper behind its pages. No
 * parallax renderer is part of this app, so it shows only its background and has nothing to
 * pause.
 */
public class LiveWallpaperDisplayView extends FrameLayout {
    public LiveWallpaperDisplayView(Context context) {
        super(context);
    }

    public LiveWallpaperDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is left empty because the view runs nothing that could be paused.
     */
    public void onPause() {
    }
}
