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
        Bitmap bitmap = Bitmap.createBitmap(112, 112, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, 112, 112);
        wallpaper.draw(new Canvas(bitmap));
        return new PaletteBuilder(bitmap).generate();
    }
}
