package com.torrovex.launcher;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.torrovex.launcher.LauncherSettings.Favorites;

import java.io.ByteArrayOutputStream;

/** Writes changed items back to the favorites database. */
public class ModelWriter {
    private final Context mContext;

    public ModelWriter(Context context) {
        mContext = context;
    }

    /** Writes the item's title, place and, for a shortcut, its intent and icon to its row. */
    public void updateItemInDatabase(ItemInfo item) {
        // Only title, type, place, span and a shortcut's intent and icon are written; the widget
        // columns are set only when the row is added.
        LauncherModel.updateItemInDatabaseHelper(mContext, valuesOf(item), item.id);
    }

    /** Places the new item at the container's cell and adds its row, which gives the item its id. */
    public void addItemToDatabase(ItemInfo item, long container, long screenId, int cellX, int cellY) {
        // The place is stored on the item before valuesOf reads it, so the new row gets the given
        // container and cell.
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = valuesOf(item);
        if (item instanceof LauncherAppWidgetInfo) {
            LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
            values.put(Favorites.APPWIDGET_ID, widget.appWidgetId);
            values.put(Favorites.APPWIDGET_PROVIDER, widget.providerName.flattenToString());
        }
        Uri uri = mContext.getContentResolver().insert(Favorites.CONTENT_URI, values);
        // When the insert yields no uri, the item keeps the id it had.
        if (uri != null) {
            item.id = ContentUris.parseId(uri);
        }
    }

    /** The item's title, place and, for a shortcut, its intent and icon, as the columns of its row. */
    private static ContentValues valuesOf(ItemInfo item) {
        ContentValues values = new ContentValues();
        // A null title is stored as a null column, not as the text "null".
        values.put(Favorites.TITLE, item.title == null ? null : item.title.toString());
        values.put(Favorites.ITEM_TYPE, item.itemType);
        values.put(Favorites.CONTAINER, item.container);
        values.put(Favorites.SCREEN, item.screenId);
        values.put(Favorites.CELLX, item.cellX);
        values.put(Favorites.CELLY, item.cellY);
        values.put(Favorites.SPANX, item.spanX);
        values.put(Favorites.SPANY, item.spanY);
        if (item instanceof ShortcutInfo) {
            ShortcutInfo shortcut = (ShortcutInfo) item;
            values.put(Favorites.INTENT, shortcut.intent == null ? null : shortcut.intent.toUri(0));
            // Without an icon bitmap the icon column is left out of the values rather than set to
            // null.
            if (shortcut.iconBitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 does not change the output.
                shortcut.iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                values.put(Favorites.ICON, out.toByteArray());
            }
        }
        return values;
    }
}
