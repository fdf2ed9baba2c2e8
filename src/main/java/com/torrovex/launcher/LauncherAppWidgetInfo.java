package com.torrovex.launcher;

import android.content.ComponentName;

/** A widget on the desktop. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId = -1;
    public ComponentName providerName;

    public LauncherAppWidgetInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
    }

    /** A widget drawn by the launcher itself rather than by another app. */
    public boolean isCustomWidget() {
        return providerName != null && "com.welrovan.oreo".equals(providerName.getPackageName());
    }
}
