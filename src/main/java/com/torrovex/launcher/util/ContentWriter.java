package com.torrovex.launcher.util;

import android.content.ContentValues;
import android.content.Context;

import com.torrovex.launcher.LauncherSettings;

/** Changes to one row of the favorites table, written by commit(). */
public class ContentWriter {
    /**
     * Only the columns put here are written; the row's other columns stay as they are.
     */
    private final ContentValues mValues = new ContentValues();
    private final Context mContext;
    private final long mId;

    public ContentWriter(Context context, long id) {
        mContext = context;
        mId = id;
    }

    public ContentWriter put(String key, String value) {
        mValues.put(key, value);
        return this;
    }

    public ContentWriter put(String key, Integer value) {
        mValues.put(key, value);
        return this;
    }

    /** Writes the changed columns to the row. */
    public int commit() {
        // Returns the number of rows changed, 0 when no row has this id. The values are kept, so a
        // second commit writes them again.
        return mContext.getContentResolver().update(LauncherSettings.Favorites.CONTENT_URI, mValues,
                "_id = ?", new String[]{Long.toString(mId)});
    }
}
