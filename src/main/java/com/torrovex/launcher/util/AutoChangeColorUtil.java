package com.torrovex.launcher.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import unnamed.ColorPalette;
import unnamed.PaletteBuilder;

/** Colours taken from the wallpaper. */
public class AutoChangeColorUtil {
    /** The palette of the current wallpaper, or null when it can't be read. */
    public static ColorPalette getWallpaperPalette(Context context) {
        // The palette is built from a 112 x 112 rendering, not from the full wallpaper.
        Bitmap bitmap = getWallpaperBitmap(context, 112, 112);
        return bitmap == null ? null : new PaletteBuilder(bitmap).generate();
    }

    /** The current wallpaper drawn at the given size, or null when it can't be read. */
    public static Bitmap getWallpaperBitmap(Context context, int width, int height) {
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(context).getDrawable();
        } catch (RuntimeException | LinkageError e) {
            // No readable wallpaper, or a host without the wallpaper service's classes.
            return null;
        }
        if (wallpaper == null) {
            return null;
        }
        // ARGB_8888 keeps any transparent areas of the wallpaper.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The wallpaper is stretched to fill these bounds, whatever its aspect ratio.
        wallpaper.setBounds(0, 0, width, height);
        wallpaper.draw(new Canvas(bitmap));
        return bitmap;
    }
}
