package com.torrovex.launcher;

import android.content.Intent;
import android.os.UserHandle;

import com.torrovex.launcher.compat.LauncherActivityInfoCompat;
import com.torrovex.launcher.util.Provider;

/** Looks up the activity that an item's intent starts, only when the icon cache needs it. */
final class IconCache$ActivityInfoProvider extends Provider<LauncherActivityInfoCompat> {
    private final IconCache mIconCache;
    private final Intent mIntent;
    private final UserHandle mUser;

    IconCache$ActivityInfoProvider(IconCache iconCache, Intent intent, UserHandle user) {
        mIconCache = iconCache;
        mIntent = intent;
        mUser = user;
    }

    @Override
    public LauncherActivityInfoCompat get() {
        // Each get resolves the activity again and keeps no result, so a caller that needs it
        // twice should hold on to it.
        return IconCache.getLauncherApps(mIconCache).resolveActivity(mIntent, mUser);
    }
}
