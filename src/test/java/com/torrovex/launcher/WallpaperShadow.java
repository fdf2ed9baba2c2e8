package com.torrovex.launcher;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own wallpaper shadow names classes of a later SDK and fails to load on SDK 35
 * (robolectric.properties registers this one instead): it hands out the wallpaper a test sets.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    /**
     * Null until a test sets it, and getDrawable then returns null.
     */
    static Drawable sWallpaper;

    @Implementation
    protected Drawable getDrawable() {
        return sWallpaper;
    }
}
