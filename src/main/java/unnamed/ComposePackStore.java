package unnamed;

import android.content.Context;

import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;

/** Saves which widget each app widget id shows: its name and its type, which the widget views read. */
public final class ComposePackStore {
    private static final String PREFS = "widget_prefs";

    private ComposePackStore() {
    }

    public static void saveWidgetName(Context context, int appWidgetId, String name) {
        // apply() writes to disk in the background, but a read in this process right after already
        // sees the new name.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("widget_name_" + appWidgetId, name).apply();
    }

    public static String getWidgetName(Context context, int appWidgetId) {
        // An id with no saved name gives an empty string, not null.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("widget_name_" + appWidgetId, "");
    }

    public static void saveWidgetType(Context context, int appWidgetId, String type) {
        // The type is stored through ColorWidgetBean$Companion, not in widget_prefs.
        ColorWidgetBean$Companion.setWidgetType(context, appWidgetId, type);
    }
}
