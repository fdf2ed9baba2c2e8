package com.torrovex.launcher.widget;

import com.torrovex.launcher.ItemInfo;
import com.torrovex.launcher.LauncherAppWidgetProviderInfo;
import com.torrovex.launcher.LauncherSettings;

/** A widget about to be added: its provider and the span it is to take. */
public class PendingAddWidgetInfo extends ItemInfo {
    public final LauncherAppWidgetProviderInfo info;

    public PendingAddWidgetInfo(LauncherAppWidgetProviderInfo info) {
        this.info = info;
        // Every pending item is typed as an app widget, whatever its provider.
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
    }
}
