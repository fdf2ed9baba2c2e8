package com.torrovex.launcher.util;

import android.app.WallpaperManager;
import android.os.IBinder;

/** Moves the wallpaper with the workspace pages: the offset set for the page is sent to the wallpaper manager once posted. */
public class WallpaperOffsetInterpolator {
    public final WallpaperManager wallpaperManager;
    public IBinder windowToken;
    public float offsetX;
    public int numPages = 1;

    public WallpaperOffsetInterpolator(WallpaperManager wallpaperManager) {
        this.wallpaperManager = wallpaperManager;
    }

    /** Sends the current offset (the posted update). */
    public static void runPostedTask(WallpaperOffsetInterpolator interpolator) {
        // Nothing is sent until a window token is set.
        if (interpolator.windowToken == null) {
            return;
        }
        // The offset distance between pages: 5 pages give 0.25. A single page uses 1.
        float step = interpolator.numPages > 1 ? 1.0f / (interpolator.numPages - 1) : 1.0f;
        interpolator.wallpaperManager.setWallpaperOffsetSteps(step, 1.0f);
        // The vertical offset is fixed at 0.5, which keeps the wallpaper centred vertically.
        interpolator.wallpaperManager.setWallpaperOffsets(interpolator.windowToken, interpolator.offsetX, 0.5f);
    }
}
