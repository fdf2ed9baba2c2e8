/*
 * Serves the favorites table through the ContentProvider calls, and a uri ending in a row id
 * narrows each query, update or delete to that row. A preference flag is set when the table is
 * created or emptied, and cleared once the dock is filled. That flag lets
 * loadDefaultFavoritesIfNecessary seed a new database a single time. The get_preview call builds a
 * renderer, loads it on the model's worker thread, and hands back its surface and a message that
 * ends it.
 */
package com.torrovex.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.LauncherSettings.Settings;
import com.torrovex.launcher.compat.LauncherActivityInfoCompat;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DelayedAction;
import unnamed.ThemeTaskRunnable;

/** The favorites database: what sits on the desktop and in the dock. */
public class LauncherProvider extends ContentProvider {
    /**
     * Also names the SharedPreferences file that holds the empty-database flag.
     */
    static final String DATABASE_NAME = "launcher.db";
    static final String EMPTY_DATABASE_CREATED = "EMPTY_DATABASE_CREATED";
    /** How many apps the dock gets on a new database. */
    static final int DEFAULT_HOTSEAT_APPS = 4;

    /**
     * Made in onCreate; the database file itself opens on the first getReadableDatabase or
     * getWritableDatabase call.
     */
    private DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** content://authority/favorites/<id> selects one row; a bare table uri takes the caller's selection. */
    private static String whereFor(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        // The caller's selection is put in parentheses so an OR inside it cannot widen the match
        // past the row id; with selection container=? the clause becomes _id=? AND (container=?).
        return TextUtils.isEmpty(selection) ? Favorites._ID + "=?" : Favorites._ID + "=? AND (" + selection + ")";
    }

    private static String[] argsFor(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        // The row id takes the first argument slot, matching the ? that whereFor puts first; for
        // uri .../7 and args [-101] this gives [7, -101], and null args give a one-element array.
        String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mOpenHelper.getReadableDatabase().query(Favorites.TABLE_NAME, projection,
                whereFor(uri, selection), argsFor(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri is not read, so every insert goes to the favorites table; SQLiteDatabase.insert
        // returns -1 on failure, which becomes a null uri here.
        long id = mOpenHelper.getWritableDatabase().insert(Favorites.TABLE_NAME, null, values);
        return id < 0 ? null : Favorites.getContentUri(id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mOpenHelper.getWritableDatabase().update(Favorites.TABLE_NAME, values, whereFor(uri, selection), argsFor(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mOpenHelper.getWritableDatabase().delete(Favorites.TABLE_NAME, whereFor(uri, selection), argsFor(uri, selectionArgs));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (Settings.METHOD_CREATE_EMPTY_DB.equals(method)) {
            // Deleting every row and raising the flag makes the next load_default_favorites call
            // fill the dock again.
            mOpenHelper.getWritableDatabase().delete(Favorites.TABLE_NAME, null, null);
            mOpenHelper.setEmptyDbCreated(true);
        } else if (Settings.METHOD_LOAD_DEFAULT_FAVORITES.equals(method)) {
            loadDefaultFavoritesIfNecessary();
        } else if ("get_preview".equals(method)) {
            return getPreview(extras);
        }
        return null;
    }

    /**
     * The launcher preview that the picker asks for: the model loads on the worker thread and the
     * view is drawn on the main thread; a message to the reply's callback ends the preview.
     */
    private Bundle getPreview(Bundle request) {
        // Any failure while building the renderer or the reply is logged, and the caller gets a
        // null bundle.
        try {
            PreviewSurfaceRenderer renderer = new PreviewSurfaceRenderer(getContext(), request);
            // The renderer's work is queued on the model's worker thread while the surface package
            // is returned at once.
            LauncherModel.sWorker.post(new DelayedAction(18, renderer));
            Bundle result = new Bundle();
            result.putParcelable("surface_package", renderer.getSurfacePackage());
            Handler destroyHandler = new Handler(Looper.getMainLooper(), message -> {
                new ThemeTaskRunnable(11, renderer).run();
                return true;
            });
            // The message targets destroyHandler, so when the caller sends it back the callback
            // above runs on the main thread; returning true marks the message as handled.
            result.putParcelable("callback", Message.obtain(destroyHandler));
            return result;
        } catch (Exception e) {
            Log.e("LauncherProvider", "Cannot render the preview", e);
            return null;
        }
    }

    /** The launchable apps, as drawer entries with their titles and icons from the icon cache, for the launcher preview. */
    public static ArrayList getFavoritedShortcut(Context context, IconCache iconCache) {
        ArrayList apps = new ArrayList();
        // A null package name asks for every launchable activity of the current user, in the order
        // LauncherApps returns them.
        List<LauncherActivityInfo> activities = context.getSystemService(LauncherApps.class)
                .getActivityList(null, Process.myUserHandle());
        for (LauncherActivityInfo activity : activities) {
            AppInfo app = new AppInfo();
            app.componentName = activity.getComponentName();
            app.intent = AppInfo.makeLaunchIntent(activity.getComponentName());
            app.user = activity.getUser();
            iconCache.getTitleAndIcon(app, new LauncherActivityInfoCompat(activity), false);
            apps.add(app);
        }
        return apps;
    }

    /**
     * Fills a newly created database with the default favorites. The favorites come from the
     * launchable apps, so the assets are not read.
     */
    public static void initFromAssets(Context context, AssetManager assets) {
        Settings.call(context.getContentResolver(), Settings.METHOD_LOAD_DEFAULT_FAVORITES);
    }

    /** A new database gets the first launchable apps in the dock, once. */
    synchronized void loadDefaultFavoritesIfNecessary() {
        // Runs under the provider's lock, so two concurrent calls cannot both see the flag set and
        // insert the dock twice.
        if (!mOpenHelper.isEmptyDbCreated()) {
            return;
        }
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        List<LauncherActivityInfo> apps = getContext().getSystemService(LauncherApps.class)
                .getActivityList(null, Process.myUserHandle());
        // Inserts at most DEFAULT_HOTSEAT_APPS rows, or fewer if fewer apps are launchable; the
        // i-th app goes to dock screen i and cell (i, 0), so four apps fill positions 0 to 3.
        for (int i = 0; i < apps.size() && i < DEFAULT_HOTSEAT_APPS; i++) {
            LauncherActivityInfo app = apps.get(i);
            ContentValues values = new ContentValues();
            values.put(Favorites.INTENT, AppInfo.makeLaunchIntent(app.getComponentName()).toUri(0));
            values.put(Favorites.CONTAINER, Favorites.CONTAINER_HOTSEAT);
            values.put(Favorites.SCREEN, i);
            values.put(Favorites.CELLX, i);
            values.put(Favorites.CELLY, 0);
            values.put(Favorites.ITEM_TYPE, Favorites.ITEM_TYPE_APPLICATION);
            db.insert(Favorites.TABLE_NAME, null, values);
        }
        // Cleared even when no app was inserted, so an empty app list does not cause a retry on
        // the next call.
        mOpenHelper.setEmptyDbCreated(false);
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context mContext;

        DatabaseHelper(Context context) {
            // Version 1, with an onUpgrade that does nothing.
            super(context, DATABASE_NAME, null, 1);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                    + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER,"
                    + " spanX INTEGER NOT NULL DEFAULT 1, spanY INTEGER NOT NULL DEFAULT 1,"
                    + " itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1,"
                    + " appWidgetProvider TEXT, icon BLOB, rank INTEGER NOT NULL DEFAULT 0,"
                    + " options INTEGER NOT NULL DEFAULT 0)");
            // onCreate runs inside the first getWritableDatabase on a new file, so a fresh
            // database raises the flag that loadDefaultFavoritesIfNecessary reads.
            setEmptyDbCreated(true);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        boolean isEmptyDbCreated() {
            // Opening the database first makes onCreate run on a new file before the flag is read;
            // otherwise the first check could see false and skip the defaults.
            getWritableDatabase();
            return mContext.getSharedPreferences(DATABASE_NAME, Context.MODE_PRIVATE).getBoolean(EMPTY_DATABASE_CREATED, false);
        }

        void setEmptyDbCreated(boolean created) {
            // commit writes synchronously, so the flag is stored before this call returns.
            mContext.getSharedPreferences(DATABASE_NAME, Context.MODE_PRIVATE).edit().putBoolean(EMPTY_DATABASE_CREATED, created).commit();
        }
    }
}
