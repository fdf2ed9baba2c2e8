package com.torrovex.launcher;

import android.app.Application;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The application: keeps what the launcher last bound to its dock, for the dock settings preview. */
public class LauncherApplication extends Application {
    /** The dock's icons by cell position, filled when the launcher binds its dock. */
    final HashMap<Integer, Drawable> mDockIcons = new HashMap<>();
    /** The dock cell positions that hold folders. */
    final HashSet<Integer> mDockFolders = new HashSet<>();

    public Map<Integer, Drawable> getDockIcons() {
        return mDockIcons;
    }

    public Set<Integer> getDockFolders() {
        return mDockFolders;
    }
}
