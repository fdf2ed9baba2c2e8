package com.torrovex.launcher.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torrovex.launcher.data.UserFonts;

import java.util.ArrayList;

import unnamed.DockShapeItem;

/** Reads the launcher settings from the default preferences, with defaults from the resources. */
public final class SettingsProvider {

    /** The first group of dock shapes ("dock_item_shape" 0). */
    public static final ArrayList<DockShapeItem> sShape1 = new ArrayList<>();
    /** The second group of dock shapes ("dock_item_shape" 1). */
    public static final ArrayList<DockShapeItem> sShape2 = new ArrayList<>();

    /**
     * Not instantiable; every read and write is static.
     */
    private SettingsProvider() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBooleanCustomDefault(Context context, String key, boolean defaultValue) {
        return UserFonts.getBooleanCustomDefault(context, key, defaultValue);
    }

    /**
     * The default comes before the key here, the reverse of the order in getBooleanCustomDefault.
     */
    public static int getIntCustomDefault(Context context, int defaultValue, String key) {
        return UserFonts.getIntCustomDefault(context, defaultValue, key);
    }

    /** A scale stored as a fraction; 1.0 when unset. */
    public static float getFloatCustomDefault(Context context, String key) {
        return prefs(context).getFloat(key, 1.0f);
    }

    /** An int whose default is the colour resource defaultColorRes. */
    public static int getInt(Context context, int defaultColorRes, String key) {
        // The default colour is resolved with no theme, so a theme-dependent colour resource gives
        // its unthemed value.
        return prefs(context).getInt(key, context.getResources().getColor(defaultColorRes, null));
    }

    /** A string whose default is the string resource defaultRes. */
    public static String getString(Context context, int defaultRes, String key) {
        return prefs(context).getString(key, context.getString(defaultRes));
    }

    public static int getDrawerGridRow(Context context) {
        // Defaults of 5 rows and 4 columns hold only until the user saves a size. Keys are matched
        // exactly as spelled.
        return prefs(context).getInt("pref_drawer_grid_row_size", 5);
    }

    public static int getDrawerGridColumn(Context context) {
        return prefs(context).getInt("pref_drawer_grid_cloumn_size", 4);
    }

    /** The dock icon shape group: 0 for sShape1, 1 for the second group, -1 for none. */
    public static void setDockShape(Context context, int shape) {
        // apply() makes the value visible to readers at once and writes it to disk in the
        // background.
        prefs(context).edit().putInt("dock_item_shape", shape).apply();
    }
}
