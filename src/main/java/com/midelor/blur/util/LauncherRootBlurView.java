package com.midelor.blur.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.torrovex.launcher.util.AutoChangeColorUtil;

/** A blurred copy of the wallpaper, shown behind the app drawer. */
public class LauncherRootBlurView extends View {
    public Bitmap blurBitmap;

    public LauncherRootBlurView(Context context) {
        super(context);
        // Drawing the wallpaper small and stretching it back with filtering blurs it.
        Bitmap small = AutoChangeColorUtil.getWallpaperBitmap(context, 24, 48);
        // Without a wallpaper bitmap, the view gets no background and blurBitmap stays null.
        if (small != null) {
            // A 24x48 bitmap is stretched ten times each way to 240x480; filtering smooths the
            // pixels into the blur.
            blurBitmap = Bitmap.createScaledBitmap(small, 240, 480, true);
            setBackgroundDrawable(new BitmapDrawable(getResources(), blurBitmap));
        }
    }
}
