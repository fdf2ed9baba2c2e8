package com.torrovex.launcher.shortcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

/** A deep shortcut that an app publishes, wrapping the platform's ShortcutInfo. */
public class ShortcutInfoCompat {
    /** Intent extra that holds the shortcut's id. */
    public static final String EXTRA_SHORTCUT_ID = "shortcut_id";
    /** Intent category of a deep shortcut on the desktop. */
    public static final String INTENT_CATEGORY = "com.android.launcher3.DEEP_SHORTCUT";

    private final ShortcutInfo mShortcutInfo;

    public ShortcutInfoCompat(ShortcutInfo shortcutInfo) {
        mShortcutInfo = shortcutInfo;
    }

    public ShortcutInfo getShortcutInfo() {
        return mShortcutInfo;
    }

    public String getPackage() {
        return mShortcutInfo.getPackage();
    }

    public String getId() {
        return mShortcutInfo.getId();
    }

    public UserHandle getUserHandle() {
        return mShortcutInfo.getUserHandle();
    }

    public CharSequence getShortLabel() {
        return mShortcutInfo.getShortLabel();
    }

    public boolean isEnabled() {
        return mShortcutInfo.isEnabled();
    }

    /** The intent of the desktop item that starts this shortcut. */
    public Intent makeIntent() {
        // ShortcutKey.fromIntent reads the package and EXTRA_SHORTCUT_ID back from this intent, so
        // both must stay set.
        return new Intent(Intent.ACTION_MAIN).addCategory(INTENT_CATEGORY)
                .setComponent(mShortcutInfo.getActivity())
                .setPackage(getPackage())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra(EXTRA_SHORTCUT_ID, getId());
    }
}
