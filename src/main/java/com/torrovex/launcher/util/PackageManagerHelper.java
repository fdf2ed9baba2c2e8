/*
 * Answers questions about installed packages for a given user. It looks up application info
 * through LauncherApps, which is taken from the context once at construction and shared by all the
 * methods. The sdcard and suspended checks read flags from that info, and the launch-intent method
 * builds an intent from the package's listed activities.
 */
package com.torrovex.launcher.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.util.List;

/** Questions about installed packages. */
public class PackageManagerHelper {
    private final Context mContext;
    private final PackageManager mPm;
    private final LauncherApps mLauncherApps;

    public PackageManagerHelper(Context context) {
        mContext = context;
        mPm = context.getPackageManager();
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public boolean isSafeMode() {
        return mPm.isSafeMode();
    }

    private ApplicationInfo getApplicationInfo(String packageName, UserHandle user) {
        try {
            // MATCH_UNINSTALLED_PACKAGES also matches packages that were removed but whose data
            // was kept. A package that is not found gives null.
            return mLauncherApps.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES, user);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the app is installed on external storage. */
    public boolean isAppOnSdcard(String packageName, UserHandle user) {
        ApplicationInfo info = getApplicationInfo(packageName, user);
        // Null info gives false, so an unknown package reads as not on external storage. The same
        // holds for the suspended check below.
        return info != null && (info.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
    }

    public boolean isAppSuspended(String packageName, UserHandle user) {
        ApplicationInfo info = getApplicationInfo(packageName, user);
        return info != null && (info.flags & ApplicationInfo.FLAG_SUSPENDED) != 0;
    }

    /** The intent that starts the package's first launcher activity, or null. */
    public Intent getAppLaunchIntent(String packageName, UserHandle user) {
        List<LauncherActivityInfo> activities = mLauncherApps.getActivityList(packageName, user);
        // A package with no launcher activity for this user gets no intent.
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        // When there are several launcher activities, only the first one listed is used. NEW_TASK
        // lets the intent be started from a non-activity context.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(activities.get(0).getComponentName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
