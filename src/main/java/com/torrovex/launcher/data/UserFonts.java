package com.torrovex.launcher.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

/**
 * Static helpers over the app's default preferences, where the launcher and its settings keep
 * their user choices.
 */
public final class UserFonts {

    private UserFonts() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBooleanCustomDefault(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * The default comes before the key here, unlike the boolean and string getters.
     */
    public static int getIntCustomDefault(Context context, int defaultValue, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static String getStringCustomDefault(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Value before key, matching getIntCustomDefault.
     */
    public static void putInt(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getBadgeColor(Context context) {
        return getIntCustomDefault(context, Color.RED, "pref_badge_color");
    }

    public static int getDrawerBgColor(Context context) {
        return getIntCustomDefault(context, Color.WHITE, "pref_drawer_bg_color");
    }

    public static String getDrawerBgColorStyle(Context context) {
        // Empty string when no style was chosen.
        return getStringCustomDefault(context, "pref_drawer_bg_color_style", "");
    }

    /** The app chosen for a gesture, "package;class;title;", under its "<gesture key>_string" key. */
    public static String getGestureAppsPkg(Context context, String key) {
        return getStringCustomDefault(context, key, "");
    }

    /** The hidden apps' packages, separated by ";". */
    public static String getHideAppsPkg(Context context) {
        return getStringCustomDefault(context, "pref_hide_apps", "");
    }

    /** The shortcut chosen for a gesture, as an intent URI under the key plus "_shortcut_intent". */
    public static String getShortcutIntent(Context context, String key) {
        // Null, not empty, when no shortcut was saved.
        return getStringCustomDefault(context, key + "_shortcut_intent", null);
    }

    /** Splits data stored as "a;b;c;" into its parts; null when there is no data. */
    public static String[] initStringData(String data) {
        // Null or empty data gives null, never an empty array; "a;b;" gives [a, b] since split
        // drops trailing empty parts, but "a;;b" keeps an empty middle part.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return data.split(";");
    }

    public static boolean isNotificationListenerServiceEnabled(Context context) {
        // True only when this app's own package is among the enabled notification listeners.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
