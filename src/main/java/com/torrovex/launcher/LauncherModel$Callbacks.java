package com.torrovex.launcher;

import java.util.ArrayList;

/** What the loader binds its results to: the launcher. */
public interface LauncherModel$Callbacks {
    void clearPendingBinds();

    void startBinding();

    /**
     * The loader passes start 0 and end items.size(), so it binds the whole list.
     */
    void bindItems(ArrayList<ItemInfo> items, int start, int end, boolean forceAnimateIcons);

    void bindAllApplications(ArrayList<AppInfo> apps);

    void bindAllWidgets(ArrayList<Object> widgets);

    void finishBindingItems();
}
