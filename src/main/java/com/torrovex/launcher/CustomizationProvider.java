package com.torrovex.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

/**
 * The launcher's customization provider ("<package>.customization"), through which the picker saves
 * its choices: each path names a setting ("color_cfg", "icon_mask_name", "icon_decorator_name",
 * "icon_stroke_name", ... and their "_preview" forms). query gives the saved string as one row,
 * update saves the "name" or "string_value" column. An icon setting is kept under the launcher's
 * "theme_icon_*" preference, which the icon cache reads again after each change. The "get_preview"
 * call is answered by the launcher's own provider.
 */
public class CustomizationProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The preference that holds the setting a path names: icon_X_name[_preview] is theme_icon_X[_preview], but the mask
     * is always theme_icon_mask_preview, the one key the icon cache reads it from.
     */
    static String prefKey(Uri uri) {
        String key = uri.getLastPathSegment();
        // icon_mask_name and icon_mask_name_preview both map to theme_icon_mask_preview.
        if (key.matches("icon_mask_name(_preview)?")) {
            return "theme_icon_mask_preview";
        }
        // For example, icon_stroke_name_preview gives theme_icon_stroke_preview. Any other path,
        // such as color_cfg, is used as the key unchanged.
        return key.matches("icon_\\w+_name(_preview)?") ? key.replaceFirst("^icon_(\\w+)_name", "theme_icon_$1") : key;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        // A missing preference gives a cursor with the column and no rows, never null.
        String value = prefs().getString(prefKey(uri), null);
        if (value != null) {
            cursor.addRow(new Object[]{value});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // "name" wins when both columns are present. With neither, null is put, which removes the
        // preference.
        String value = values.containsKey("name") ? values.getAsString("name") : values.getAsString("string_value");
        String key = prefKey(uri);
        // commit writes synchronously, so the value is saved before the icon cache is refreshed
        // and observers are notified.
        prefs().edit().putString(key, value).commit();
        if (key.startsWith("theme_icon_")) {
            LauncherAppState.getInstance(getContext()).getIconCache().updateIconConfig();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // Always reports one row changed, whatever was stored.
        return 1;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("get_preview".equals(method)) {
            // Only get_preview is forwarded, to the provider at LauncherSettings.AUTHORITY; any
            // other method returns null.
            return getContext().getContentResolver().call(Uri.parse("content://" + LauncherSettings.AUTHORITY), method, arg, extras);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
