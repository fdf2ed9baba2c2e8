package com.torrovex.launcher;

import java.util.ArrayList;

/** What the loader read from the favorites database. */
public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
    public final ArrayList<FolderInfo> folders = new ArrayList<>();

    synchronized void clear() {
        workspaceItems.clear();
        appWidgets.clear();
        folders.clear();
    }
}
