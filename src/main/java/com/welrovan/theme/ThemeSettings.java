package com.welrovan.theme;

import android.content.Context;
import android.preference.PreferenceManager;

/** The applied theme: its package and the name of its unpacked file. */
public class ThemeSettings {
    public static int stableFlag;

    public static void setThemePackageName(Context context, String packageName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_package_name", packageName).commit();
    }

    public static void setThemeFileName(Context context, String fileName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_file_name", fileName).commit();
    }
}
