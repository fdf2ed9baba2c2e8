package com.torrovex.launcher;

import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

/** The provider info of one of the launcher's own widgets, for binding and placing it. */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {

    public LauncherAppWidgetProviderInfo(Context context, AppWidgetProvider widget) {
        // Only the provider component is set; every other field keeps what the superclass's
        // no-argument constructor leaves.
        provider = new ComponentName(context, widget.getClass());
    }
}
