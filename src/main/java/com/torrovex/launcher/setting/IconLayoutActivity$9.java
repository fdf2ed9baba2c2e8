package com.torrovex.launcher.setting;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.torrovex.launcher.AppInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

final class IconLayoutActivity$9 implements Runnable {
    final IconLayoutActivity owner;

    public IconLayoutActivity$9(IconLayoutActivity iconLayoutActivity) {
        this.owner = iconLayoutActivity;
    }

    /**
     * Adds exactly one bitmap per icon info, in the same order, so indexes match those in the
     * preview renderer.
     */
    public final void run() {
        ArrayList<Bitmap> arrayList = this.owner.originBitmap;
        PackageManager packageManager = this.owner.getPackageManager();
        int i = 0;
        while (i < IconLayoutActivity.getIconInfos(this.owner).size()) {
            AppInfo appInfo = (AppInfo) IconLayoutActivity.getIconInfos(this.owner).get(i);
            List<ResolveInfo> list = packageManager.queryIntentActivities(appInfo.intent, 0);
            // Uses the first activity that resolves the app's intent. If none resolves, it falls
            // back to a copy of the launcher's cached icon.
            if (list.size() > 0) {
                arrayList.add(AppUtils.drawableToBitmap(list.get(0).loadIcon(packageManager), this.owner.getApplicationContext()));
            } else {
                arrayList.add(Bitmap.createBitmap(appInfo.iconBitmap));
            }
            i++;
        }
        IconLayoutActivity.refreshIconPreview(this.owner);
    }
}
