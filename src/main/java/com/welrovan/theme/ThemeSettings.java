package com.welrovan.theme;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.HashMap;

import unnamed.ColorOptionsCatalog;
import unnamed.ThemeInfo;

/** The applied theme: its package and the name of its unpacked file. */
public class ThemeSettings {
    public static int stableFlag;

    /** The theme's icon colour options, when it is an icon-colour adapter theme. */
    public ColorOptionsCatalog iconPackConfig;
    /** The theme's icons: component string (or launcher drawable) to the theme drawable's name. */
    protected final HashMap<String, String> mDrawableMap = new HashMap<>();

    /** The name of the theme drawable for the component, or null when the theme has none. */
    public String getDrawableName(String componentString) {
        return mDrawableMap.get(componentString);
    }

    /** The name of the applied theme's unpacked file; empty when none. */
    public static String getThemeFileName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("theme_file_name", "");
    }

    /**
     * The component (as ComponentName.toString()) of the default app for a dock role: key is
     * default_dialer_cn, default_sms_cn, default_contacts_cn, default_camera_cn or default_browser_cn.
     * A stored value wins; otherwise the app answering the role's intent. Empty when none answers.
     */
    public static String getDefaultDockCN(Context context, String key) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        Intent intent;
        switch (key) {
            case "default_dialer_cn":
                intent = new Intent(Intent.ACTION_DIAL);
                break;
            case "default_sms_cn":
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                break;
            case "default_contacts_cn":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://contacts/people"));
                break;
            case "default_camera_cn":
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                break;
            case "default_browser_cn":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
                break;
            default:
                return "";
        }
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return "";
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(info.activityInfo.packageName);
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.toString();
    }

    public static void setThemePackageName(Context context, String packageName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_package_name", packageName).commit();
    }

    public static void setThemeFileName(Context context, String fileName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_file_name", fileName).commit();
    }

    /** The like count shown for the theme (key: its name or package), or the store's count when none is saved. */
    public static int getThemeLikeNum(Context context, int defaultValue, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("theme_like_num_" + key, defaultValue);
    }

    public static void setThemeLikeNum(Context context, int likeNum, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("theme_like_num_" + key, likeNum).apply();
    }

    /** Whether the user liked the theme (key: its name or package). */
    public static boolean getThemeIsLike(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("theme_is_like_" + key, false);
    }

    public static void setThemeIsLike(Context context, String key, boolean liked) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("theme_is_like_" + key, liked).apply();
    }

    /** Counts the user's like in the theme's like count. */
    public static void setLikeNumAdd(ThemeInfo theme) {
        theme.likeCount++;
    }

    /** Takes the user's like back out of the theme's like count. */
    public static void setLikeNumMin(ThemeInfo theme) {
        theme.likeCount--;
    }
}
