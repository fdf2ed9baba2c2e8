package com.torrovex.launcher;

import java.util.ArrayList;

/** A folder of the desktop or dock and the shortcuts in it. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    public void add(ShortcutInfo item, boolean animate) {
        // The item takes this folder's id as its container, so the folder needs its id before
        // items are added.
        item.container = id;
        contents.add(item);
    }
}
