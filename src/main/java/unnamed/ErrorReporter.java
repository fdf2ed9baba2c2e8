package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.midelor.manager.ThemeWidgetEvent;

/**
 * Stores the configs of compose and free-style widgets per widget id. Free-style settings are
 * collected by the save calls and written together by commitWidgetStyle.
 */
public final class ErrorReporter {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider INSTANCE = () -> null;
    /**
     * One editor is shared by every widget until commit, so settings saved for two widgets are
     * written together.
     */
    private static SharedPreferences.Editor pendingStyle;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("widget_cfg_pref_name", 0);
    }

    /**
     * Synchronized, so two threads can't each start an editor and lose edits.
     */
    private static synchronized SharedPreferences.Editor styleEditor(Context context) {
        if (pendingStyle == null) {
            pendingStyle = prefs(context).edit();
        }
        return pendingStyle;
    }

    public static void saveWidgetConfig(Context context, int appWidgetId, String json) {
        // Written at once, unlike the free-style settings, which wait for commitWidgetStyle.
        prefs(context).edit().putString("pref_widget_cfg_" + appWidgetId, json).apply();
    }

    public static void saveStyleJson(Context context, int appWidgetId, String json) {
        styleEditor(context).putString("pref_free_style_json_" + appWidgetId, json);
    }

    public static void saveStyleId(Context context, int appWidgetId, int styleId) {
        styleEditor(context).putInt("pref_free_style_id_" + appWidgetId, styleId);
    }

    public static void saveStyleValue(Context context, int appWidgetId, String value) {
        styleEditor(context).putString("pref_free_style_value_" + appWidgetId, value);
    }

    public static String getStyleValue(Context context, int appWidgetId) {
        // Sees only committed values, and gives an empty string when none is stored.
        return prefs(context).getString("pref_free_style_value_" + appWidgetId, "");
    }

    public static void saveSelection(Context context, int appWidgetId, int selection) {
        styleEditor(context).putInt("pref_free_style_selection_" + appWidgetId, selection);
    }

    /** Writes the free-style settings saved since the last commit. */
    public static synchronized void commitWidgetStyle(Context context, int appWidgetId) {
        // commit writes synchronously and blocks the calling thread until the disk write ends.
        styleEditor(context).commit();
        // Cleared so that the next save starts a new editor.
        pendingStyle = null;
    }

    /** Tells the widget views that a widget's style changed, so they reload their configs. */
    public static void refreshWidgetStyle(Context context, int appWidgetId) {
        ThemeWidgetEventBus.events.postValue(new ThemeWidgetEvent(null) {
        });
    }

    public static void setStyleConfigured(Context context, int appWidgetId, boolean configured) {
        prefs(context).edit().putBoolean("pref_free_style_configured_" + appWidgetId, configured).apply();
    }

    /** True when neither coordinate of the packed offset (see Offset) is NaN. */
    public static boolean isValid(long packed) {
        // NaN in either coordinate makes it invalid: x 3 with y NaN gives false.
        return !Float.isNaN(Offset.x(packed)) && !Float.isNaN(Offset.y(packed));
    }

    /** Stops a binding that can't go on, as the data-binding runtime does. */
    public static void fail(String message) {
        // Always throws, with the message as the exception text.
        throw new RuntimeException(message);
    }
}
