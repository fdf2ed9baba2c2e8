package com.torrovex.launcher.compat;

import android.content.Context;
import android.content.pm.PackageInstaller;

import java.util.HashMap;

/** The running install sessions, by package. */
public class PackageInstallerCompat {
    private static PackageInstallerCompat sInstance;

    private final PackageInstaller mInstaller;

    private PackageInstallerCompat(Context context) {
        mInstaller = context.getPackageManager().getPackageInstaller();
    }

    public static synchronized PackageInstallerCompat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PackageInstallerCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    /** The install progress in percent of each package that has a session running. */
    public HashMap<String, Integer> updateAndGetActiveSessionCache() {
        // A new map each call; nothing is kept between calls.
        HashMap<String, Integer> sessions = new HashMap<>();
        for (PackageInstaller.SessionInfo info : mInstaller.getAllSessions()) {
            // Sessions without a package name are skipped; with two sessions for one package, the
            // later one in the list wins.
            if (info.getAppPackageName() != null) {
                // Progress from 0 to 1 becomes whole percent, cut down: 0.456 gives 45.
                sessions.put(info.getAppPackageName(), (int) (info.getProgress() * 100));
            }
        }
        return sessions;
    }
}
