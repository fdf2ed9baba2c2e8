package com.lib.request;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/** Local storage of downloaded widget resources, cached JSON documents and small string values. */
public final class PrefUtils {
    public static final Companion Companion = new Companion();

    /** Application context taken from the first call that passes one; putString needs it. */
    static Context appContext;

    public static final class Companion {

        /**
         * Keeps the application context rather than the caller's, so holding it does not keep an
         * activity alive.
         */
        private static void remember(Context context) {
            if (appContext == null && context != null) {
                appContext = context.getApplicationContext();
            }
        }

        private static SharedPreferences prefs(Context context) {
            // Mode 0 is private to the app. Every method here shares this one file.
            return context.getSharedPreferences("lib_request_pref", 0);
        }

        /** Folder under the app's files holding the unpacked resources of one kind. */
        public final File resourceDir(Context context, String name) {
            remember(context);
            File dir = new File(context.getFilesDir(), name);
            // The mkdirs result is ignored; a folder that already exists is fine.
            dir.mkdirs();
            return dir;
        }

        /** Folder of a downloaded widget config. */
        public final File getCacheFile(Context context, String name) {
            remember(context);
            // Unlike resourceDir, this does not create the folder.
            return new File(new File(context.getFilesDir(), "widget_cache"), name);
        }

        /** Folder of a widget config inside a category's resource set. */
        public final File getCategoryFile(Context context, String category, String name) {
            remember(context);
            return new File(new File(new File(context.getFilesDir(), "widget_category"), category), name);
        }

        public final String readText(File file) {
            // Throws when the file is missing or unreadable, unlike readCache.
            return FilesKt.readText(file, StandardCharsets.UTF_8);
        }

        /** The JSON document last stored under the key, or "" when there is none. */
        public final String readCache(Context context, String key) {
            remember(context);
            File file = new File(new File(context.getFilesDir(), "json_cache"), key);
            try {
                // A missing file and a read error both come back as "", which callers treat as no
                // cache.
                return file.exists() ? FilesKt.readText(file, StandardCharsets.UTF_8) : "";
            } catch (Throwable th) {
                return "";
            }
        }

        /** Stores a JSON document under the key. */
        public final void writeCache(Context context, String key, String json) {
            remember(context);
            File dir = new File(context.getFilesDir(), "json_cache");
            dir.mkdirs();
            try {
                // Write errors are dropped, so a caller cannot tell whether the document was
                // stored.
                FilesKt.writeText(new File(dir, key), json, StandardCharsets.UTF_8);
            } catch (Throwable th) {
            }
        }

        /** Records when the document under the key was last requested from the server. */
        public final void refreshCache(Context context, String key) {
            remember(context);
            // Stored under "refresh_time_" + key as milliseconds since the epoch.
            prefs(context).edit().putLong("refresh_time_" + key, System.currentTimeMillis()).apply();
        }

        public final void putString(String key, String value) {
            // Does nothing until some call that takes a context has run.
            if (appContext != null) {
                prefs(appContext).edit().putString(key, value).apply();
            }
        }

        public final String getString(Context context, String key) {
            remember(context);
            // Null when nothing has been stored under the key.
            return prefs(context).getString(key, null);
        }
    }
}
