package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

/** The settings of the launcher's own colour widgets, by widget id. */
public class ColorWidgetBean$Companion {
    /** Chooses the style (for example compose_clock_1) that the widget of the id draws. */
    public static void setWidgetType(Context context, int appWidgetId, String type) {
        // Keyed per id, e.g. widget_type_42. apply updates the in-memory value at once and writes
        // to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widget_type_" + appWidgetId, type).apply();
    }

    /** The style chosen for the widget of the id, or "" when none was chosen. */
    public static String getWidgetType(Context context, int appWidgetId) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("widget_type_" + appWidgetId, "");
    }

    /** The colour's hue at a fixed soft saturation and brightness, so icons of any colour look alike. */
    public static int transformColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Saturation is only ever lowered, to at most 0.45, and alpha is kept. Pure red becomes
        // hue 0, saturation 0.45, value 0.92.
        hsv[1] = Math.min(hsv[1], 0.45f);
        hsv[2] = 0.92f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The colour of the opposite hue, dark where the colour is light and light where it is dark. */
    public static int getComplementaryColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: hue 30 becomes 210, and 300 becomes 120. Saturation is kept.
        hsv[0] = (hsv[0] + 180f) % 360f;
        hsv[2] = hsv[2] > 0.5f ? 0.3f : 0.9f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
