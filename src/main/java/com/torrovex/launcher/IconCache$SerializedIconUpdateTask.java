/*
 * Each run pops one app, from mAppsToUpdate while it holds any and otherwise from mAppsToAdd,
 * writes its icon through addIconToDBAndMemCache with the flag true for updates and false for
 * adds, then posts itself again; once both stacks are empty it posts nothing and the chain ends.
 * Being stacks, each list is drawn last-pushed first.
 */
package com.torrovex.launcher;

import android.content.pm.PackageInfo;
import android.os.SystemClock;

import com.torrovex.launcher.compat.LauncherActivityInfoCompat;

import java.util.HashMap;
import java.util.Stack;

/**
 * Draws the icons of new and changed apps into the icon cache one app per worker message, so that
 * other loader work can run in between; changed apps go first.
 */
final class IconCache$SerializedIconUpdateTask implements Runnable {
    private final IconCache mIconCache;
    private final long mUserSerial;
    private final HashMap<String, PackageInfo> mPkgInfoMap;
    private final Stack<LauncherActivityInfoCompat> mAppsToAdd;
    private final Stack<LauncherActivityInfoCompat> mAppsToUpdate;

    IconCache$SerializedIconUpdateTask(IconCache iconCache, long userSerial, HashMap<String, PackageInfo> pkgInfoMap,
            Stack<LauncherActivityInfoCompat> appsToAdd, Stack<LauncherActivityInfoCompat> appsToUpdate) {
        mIconCache = iconCache;
        mUserSerial = userSerial;
        mPkgInfoMap = pkgInfoMap;
        mAppsToAdd = appsToAdd;
        mAppsToUpdate = appsToUpdate;
    }

    @Override
    public void run() {
        if (!mAppsToUpdate.isEmpty()) {
            LauncherActivityInfoCompat app = mAppsToUpdate.pop();
            // An app whose package has no entry in mPkgInfoMap is dropped without an icon, yet the
            // chain still moves on to the next app.
            PackageInfo info = mPkgInfoMap.get(app.getComponentName().getPackageName());
            if (info != null) {
                mIconCache.addIconToDBAndMemCache(app, info, mUserSerial, true);
            }
            scheduleNext();
        } else if (!mAppsToAdd.isEmpty()) {
            LauncherActivityInfoCompat app = mAppsToAdd.pop();
            PackageInfo info = mPkgInfoMap.get(app.getComponentName().getPackageName());
            if (info != null) {
                mIconCache.addIconToDBAndMemCache(app, info, mUserSerial, false);
            }
            scheduleNext();
        }
    }

    public void scheduleNext() {
        // Posting one millisecond ahead lets messages already queued on the worker run first, and
        // the ICON_UPDATE_TOKEN lets the pending step be removed from the handler by token.
        mIconCache.mWorkerHandler.postAtTime(this, IconCache.ICON_UPDATE_TOKEN, SystemClock.uptimeMillis() + 1);
    }
}
