package com.torrovex.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The icon cache database: one row per component and user profile, with the drawn icons, label
 * and the package version they were drawn for. A new version drops the rows.
 */
final class IconCache$IconDB extends SQLiteOpenHelper {
    private final String mTableName;

    IconCache$IconDB(Context context, String name, int version, String tableName) {
        super(context, name, null, version);
        mTableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key of component plus profile makes insertOrReplace overwrite the row for the same
        // component and user.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + mTableName + " ("
                + "componentName TEXT NOT NULL, profileId INTEGER NOT NULL, lastUpdated INTEGER NOT NULL DEFAULT 0, "
                + "version INTEGER NOT NULL DEFAULT 0, icon BLOB, icon_low_res BLOB, mono_icon BLOB, "
                + "icon_color INTEGER NOT NULL DEFAULT 0, label TEXT, system_state TEXT, "
                + "PRIMARY KEY (componentName, profileId));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the table and its icons instead of migrating them; the icons are
        // drawn again later.
        clearDB(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper throws on a downgrade by default; dropping the table lets an older
        // build open a newer database.
        clearDB(db);
    }

    private void clearDB(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + mTableName);
        // The table is recreated in the same database, so it exists again as soon as clearing
        // ends.
        onCreate(db);
    }

    /** Drops all rows. */
    public void clear() {
        clearDB(getWritableDatabase());
    }

    public void insertOrReplace(ContentValues values) {
        try {
            // CONFLICT_REPLACE deletes any row with the same key before inserting this one.
            getWritableDatabase().insertWithOnConflict(mTableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            // A full disk leaves the icon uncached; it is drawn again next time.
        }
    }

    public void delete(String selection, String[] selectionArgs) {
        try {
            getWritableDatabase().delete(mTableName, selection, selectionArgs);
        } catch (SQLiteException e) {
            // The rows are checked again on the next update.
        }
    }

    public Cursor query(String selection, String[] columns, String[] selectionArgs) {
        // A SQLiteException is not caught here and reaches the caller, who must also close the
        // cursor.
        return getReadableDatabase().query(mTableName, columns, selection, selectionArgs, null, null, null);
    }
}
