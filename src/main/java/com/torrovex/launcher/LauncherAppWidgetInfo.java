package com.torrovex.launcher;

import android.content.ComponentName;

/** A widget on the desktop. */
public class LauncherAppWidgetInfo extends ItemInfo {
    /**
     * -1 matches the favorites table's default for the appWidgetId column.
     */
    public int appWidgetId = -1;
    public ComponentName providerName;
    /** The smallest span the provider's widget may be resized to. */
    public int minSpanX = 1;
    public int minSpanY = 1;

    public LauncherAppWidgetInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
    }

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        this();
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
    }

    /** A widget drawn by the launcher itself rather than by another app. */
    public boolean isCustomWidget() {
        // Only the package is compared, so every provider class in that package counts; a null
        // provider is never custom.
        return providerName != null && "com.welrovan.oreo".equals(providerName.getPackageName());
    }
}
