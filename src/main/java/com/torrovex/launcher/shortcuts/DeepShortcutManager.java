package com.torrovex.launcher.shortcuts;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads the deep shortcuts that apps publish, through the launcher-apps service. */
public class DeepShortcutManager {
    private static DeepShortcutManager sInstance;

    private final LauncherApps mLauncherApps;
    private boolean mWasLastCallSuccess;

    private DeepShortcutManager(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static synchronized DeepShortcutManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context is held, so the single instance keeps no Activity alive.
            sInstance = new DeepShortcutManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Whether the last query was answered; the service refuses when the launcher is not the default. */
    public boolean wasLastCallSuccess() {
        return mWasLastCallSuccess;
    }

    /** The pinned shortcuts of the package (all packages when null) for the user. */
    public List<ShortcutInfoCompat> queryForPinnedShortcuts(String packageName, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        // Only pinned shortcuts match, not dynamic or manifest ones.
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        if (packageName != null) {
            query.setPackage(packageName);
        }
        List<ShortcutInfo> shortcuts = null;
        try {
            shortcuts = mLauncherApps.getShortcuts(query, user);
            mWasLastCallSuccess = true;
        } catch (SecurityException | IllegalStateException e) {
            mWasLastCallSuccess = false;
        }
        // A null answer also gives an empty list, but the call still counts as a success.
        if (shortcuts == null) {
            return Collections.emptyList();
        }
        ArrayList<ShortcutInfoCompat> result = new ArrayList<>(shortcuts.size());
        for (ShortcutInfo info : shortcuts) {
            result.add(new ShortcutInfoCompat(info));
        }
        return result;
    }
}
