package com.torrovex.launcher.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The launcher-apps service: the launchable activities of each profile. */
public class LauncherAppsCompat {
    private static LauncherAppsCompat sInstance;

    private final LauncherApps mLauncherApps;

    private LauncherAppsCompat(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    /**
     * One instance for the process, built from the application context, so no activity is kept
     * alive.
     */
    public static synchronized LauncherAppsCompat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LauncherAppsCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Always returns a list, empty when the platform gives null or nothing matches, with a new
     * wrapper for each entry.
     */
    public List<LauncherActivityInfoCompat> getActivityList(String packageName, UserHandle user) {
        List<LauncherActivityInfo> list = mLauncherApps.getActivityList(packageName, user);
        ArrayList<LauncherActivityInfoCompat> result = new ArrayList<>();
        if (list != null) {
            for (LauncherActivityInfo info : list) {
                result.add(new LauncherActivityInfoCompat(info));
            }
        }
        return result;
    }

    /** The activity that answers the intent for the user, or null. */
    public LauncherActivityInfoCompat resolveActivity(android.content.Intent intent, UserHandle user) {
        LauncherActivityInfo info = mLauncherApps.resolveActivity(intent, user);
        // Null when nothing answers the intent, so callers must check.
        return info == null ? null : new LauncherActivityInfoCompat(info);
    }

    public boolean isPackageEnabledForProfile(String packageName, UserHandle user) {
        return mLauncherApps.isPackageEnabled(packageName, user);
    }

    public boolean isActivityEnabledForProfile(ComponentName component, UserHandle user) {
        return mLauncherApps.isActivityEnabled(component, user);
    }
}
