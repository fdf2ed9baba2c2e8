/*
 * A Runnable that loads the drawable resource resId into the system wallpaper through
 * WallpaperManager, with the observer's owner as the context.
 */
package com.torrovex.launcher;

import android.app.WallpaperManager;

import java.io.IOException;

/** Sets the theme's wallpaper from a drawable resource. */
final class ApplyWallpaperRunnable implements Runnable {
    final ThemeChangeObserver observer;
    final int resId;

    ApplyWallpaperRunnable(ThemeChangeObserver observer, int resId) {
        this.observer = observer;
        this.resId = resId;
    }

    @Override
    public void run() {
        try {
            // An IOException from setResource is swallowed, so a failed load leaves the current
            // wallpaper in place.
            WallpaperManager.getInstance(observer.owner).setResource(resId);
        } catch (IOException ignored) {
        }
    }
}
