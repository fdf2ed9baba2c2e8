package unnamed;

import android.content.Context;

/** Saves which widget each app widget id shows: its name and type. */
public final class WidgetPrefs {
    private static final String PREFS = "widget_prefs";

    private WidgetPrefs() {
    }

    public static void saveWidgetName(Context context, int appWidgetId, String name) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("widget_name_" + appWidgetId, name).apply();
    }

    public static void saveWidgetType(Context context, int appWidgetId, String type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("widget_type_" + appWidgetId, type).apply();
    }
}
