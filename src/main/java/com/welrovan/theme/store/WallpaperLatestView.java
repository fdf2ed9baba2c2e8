package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The theme store's list of the latest wallpapers, read from the cached theme folder. */
public class WallpaperLatestView extends FrameLayout {
    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
