package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.preference.PreferenceManager;

/** The settings of the launcher's own colour widgets, by widget id. */
public class ColorWidgetBean$Companion {
    /** Chooses the style (for example compose_clock_1) that the widget of the id draws. */
    public static void setWidgetType(Context context, int appWidgetId, String type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widget_type_" + appWidgetId, type).apply();
    }
}
