package com.torrovex.launcher.setting;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.torrovex.launcher.BubbleTextView;

/**
 * Runs on the UI thread and puts one rendered bitmap into the preview slot at index, sized to
 * iconSizePx square.
 */
final class IconLayoutActivity$13$1 implements Runnable {
    final Bitmap bitmap;
    final int index;
    final IconLayoutActivity$13 owner;

    public IconLayoutActivity$13$1(IconLayoutActivity$13 iconLayoutActivity$13, Bitmap bitmap, int i) {
        this.owner = iconLayoutActivity$13;
        this.bitmap = bitmap;
        this.index = i;
    }

    public final void run() {
        Drawable bitmapDrawable = new BitmapDrawable(this.bitmap);
        IconLayoutActivity activity = this.owner.owner;
        bitmapDrawable.setBounds(0, 0, IconLayoutActivity.getIconSizePx(activity), IconLayoutActivity.getIconSizePx(activity));
        ((BubbleTextView) IconLayoutActivity.getIcons(activity).get(this.index)).setIcon(bitmapDrawable);
    }
}
