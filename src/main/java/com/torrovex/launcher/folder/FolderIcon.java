package com.torrovex.launcher.folder;

/** A folder's icon on the desktop, which previews its first items. */
public class FolderIcon {
    /** How many items a folder icon previews; items past these are drawn with low-res icons. */
    public static final int NUM_ITEMS_IN_PREVIEW = 4;
}
