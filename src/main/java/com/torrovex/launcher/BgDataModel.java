package com.torrovex.launcher;

import android.util.LongSparseArray;

import java.util.ArrayList;

/** What the loader read from the favorites database. */
public class BgDataModel {
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
    public final ArrayList<FolderInfo> folders = new ArrayList<>();
    /** All the items read, by id. */
    public final LongSparseArray<ItemInfo> itemsIdMap = new LongSparseArray<>();

    /**
     * Empties all four collections together under the model's lock, so the id map and the lists
     * are cleared as one step.
     */
    public synchronized void clear() {
        workspaceItems.clear();
        itemsIdMap.clear();
        appWidgets.clear();
        folders.clear();
    }
}
