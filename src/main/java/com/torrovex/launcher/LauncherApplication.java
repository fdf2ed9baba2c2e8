package com.torrovex.launcher;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityTracker;
import unnamed.AnrWatchdog;
import unnamed.AppInfo2;
import unnamed.CrashReporter;
import unnamed.NetworkChecker;

/** The application: keeps what the launcher last bound to its dock, for the dock settings preview. */
public class LauncherApplication extends Application {
    /** The running application, for code that is handed no context. */
    public static LauncherApplication instance;
    /** The dock's icons by cell position, filled when the launcher binds its dock. */
    final HashMap<Integer, Drawable> mDockIcons = new HashMap<>();
    /** The dock cell positions that hold folders. */
    final HashSet<Integer> mDockFolders = new HashSet<>();
    /** The apps of the launcher's drawer, for the search and cleaner screens; filled when the launcher binds its apps. */
    final ArrayList<AppInfo2> mAllApps = new ArrayList<>();
    /** The drawer's recent-row apps, most launched first, for the search's recent-apps card. */
    final ArrayList<AppInfo2> mRecentApps = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the tools below are installed, so anything they call that reads instance
        // finds it set.
        instance = this;
        // The autotest tools: the activity tracker, then the crash reporter and the ANR watchdog,
        // which also report what a previous run left.
        ActivityTracker.install(this);
        CrashReporter.installCrashHandler(this);
        AnrWatchdog.start(this);
        NetworkChecker.register(this);
    }

    /**
     * Returns the live map, not a copy; changes made through it reach the stored dock icons.
     */
    public Map<Integer, Drawable> getDockIcons() {
        return mDockIcons;
    }

    public Set<Integer> getDockFolders() {
        return mDockFolders;
    }

    /**
     * The live list; fill replaces its contents in place.
     */
    public ArrayList<AppInfo2> getAllApps() {
        return mAllApps;
    }

    public ArrayList<AppInfo2> getRecentApps() {
        return mRecentApps;
    }

    /** Fills the list with the apps as the search and cleaner screens show them. */
    public void fill(ArrayList<AppInfo2> list, List<AppInfo> apps) {
        // Cleared first, so a rebind replaces the earlier entries instead of adding to them.
        list.clear();
        for (AppInfo app : apps) {
            AppInfo2 entry = new AppInfo2();
            entry.title = app.title;
            // A null title gives a null label; any other title becomes a plain string.
            entry.label = app.title == null ? null : app.title.toString();
            entry.intent = app.intent;
            // An app with no icon bitmap gets a null icon.
            entry.icon = app.iconBitmap == null ? null : new BitmapDrawable(getResources(), app.iconBitmap);
            list.add(entry);
        }
    }
}
