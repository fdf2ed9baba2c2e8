package com.torrovex.launcher.setting;

import android.graphics.Bitmap;

import com.torrovex.launcher.AppInfo;

import java.util.ArrayList;

import unnamed.AppStatsTracker;
import unnamed.IconShapeCache;
import unnamed.IconShapeHelper;
import unnamed.WallpaperUtils;

final class IconLayoutActivity$13 implements Runnable {
    final IconLayoutActivity owner;

    public IconLayoutActivity$13(IconLayoutActivity iconLayoutActivity) {
        this.owner = iconLayoutActivity;
    }

    /**
     * Renders every preview icon with the current shape, on the preview handler thread. Both shape
     * caches are cleared first so the new path and stroke are actually used.
     */
    public final void run() {
        final ArrayList<Bitmap> sourceBitmap = this.owner.sourceBitmap;
        final ArrayList<Bitmap> originBitmap = this.owner.originBitmap;
        IconShapeHelper.cache.clear();
        IconShapeCache.reset(this.owner);
        if (IconLayoutActivity.getIconInfos(this.owner).size() > 0) {
            for (int i = 0; i < IconLayoutActivity.getIconInfos(this.owner).size(); i++) {
                final AppInfo appInfo = (AppInfo) IconLayoutActivity.getIconInfos(this.owner).get(i);
                // Prefers the reloaded icon when the background load has reached this index.
                // Otherwise it uses sourceBitmap, which is filled only in desktop mode.
                Bitmap bitmap = originBitmap.size() > i ? originBitmap.get(i) : (Bitmap) sourceBitmap.get(i);
                AppStatsTracker.getIconShape(this.owner);
                if (AppStatsTracker.isIconShapeEnabled(this.owner.getApplicationContext())) {
                    bitmap = IconLayoutActivity.getIconShapeHelper(this.owner).applyShape(bitmap, AppStatsTracker.getIconShapePath(this.owner.getApplicationContext()), new WallpaperUtils(19), IconLayoutActivity.getStrokeColor(this.owner));
                } else {
                    bitmap = (Bitmap) sourceBitmap.get(i);
                }
                final Bitmap bitmap2 = bitmap;
                final int i2 = i;
                // Views may only be changed on the UI thread, so each result is posted there.
                this.owner.runOnUiThread(new IconLayoutActivity$13$1(this, bitmap2, i2));
            }
        }
    }
}
