package com.torrovex.launcher;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app or shortcut icon on the desktop, the dock or in a folder. */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public Bitmap iconBitmap;
    /** The item type the row had before an edited icon turned it into a shortcut. */
    public int mDefaultItemType;

    public ShortcutInfo() {
    }

    public ShortcutInfo(ShortcutInfo info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        title = info.title;
        user = info.user;
        intent = info.intent == null ? null : new Intent(info.intent);
        iconBitmap = info.iconBitmap;
        mDefaultItemType = info.mDefaultItemType;
    }
}
