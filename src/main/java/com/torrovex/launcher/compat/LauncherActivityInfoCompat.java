package com.torrovex.launcher.compat;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/** A launchable activity of a user profile. */
public class LauncherActivityInfoCompat {
    /**
     * Every getter forwards to the wrapped platform object; nothing is cached.
     */
    private final LauncherActivityInfo mInfo;

    public LauncherActivityInfoCompat(LauncherActivityInfo info) {
        mInfo = info;
    }

    public ComponentName getComponentName() {
        return mInfo.getComponentName();
    }

    public UserHandleCompat getUser() {
        // A null user from the platform gives null here.
        return UserHandleCompat.fromUser(mInfo.getUser());
    }

    public CharSequence getLabel() {
        return mInfo.getLabel();
    }

    public Drawable getIcon(int density) {
        return mInfo.getIcon(density);
    }

    public ApplicationInfo getApplicationInfo() {
        return mInfo.getApplicationInfo();
    }
}
