/*
 * Wraps a cursor over the favorites table so that each successful moveToNext also reads the
 * current row's type, container, id, profile serial, user and restore flag into public fields. The
 * caller fills allUsers first. Then, for each row on which moveToNext returned true, it calls one
 * of the builders (getRestoredItemInfo, getAppShortcutInfo or loadSimpleShortcut), copies
 * placement with applyCommonProperties and adds the item with checkAndAddItem. Ids of rows to
 * drop, or to clear the restore flag on, are only collected in itemsToRemove and restoredRows;
 * nothing here acts on those lists.
 */
package com.torrovex.launcher.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.torrovex.launcher.BgDataModel;
import com.torrovex.launcher.IconCache;
import com.torrovex.launcher.ItemInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.LauncherSettings;
import com.torrovex.launcher.ShortcutInfo;
import com.torrovex.launcher.compat.UserManagerCompat;
import com.torrovex.launcher.util.ContentWriter;

import java.net.URISyntaxException;
import java.util.ArrayList;

/** Walks the favorites table row by row, reading each row's common columns and its item. */
public class LoaderCursor extends CursorWrapper {
    private static final String TAG = "LoaderCursor";

    /** The users of the device by serial number; the caller fills it before walking the rows. */
    public final LongSparseArray<UserHandle> allUsers = new LongSparseArray<>();

    private final Context mContext;
    private final IconCache mIconCache;
    /**
     * Row ids queued by markDeleted; a row marked twice appears twice.
     */
    private final ArrayList<Long> itemsToRemove = new ArrayList<>();
    /**
     * Row ids queued by markRestored, at most once per row visit because that method clears
     * restoreFlag.
     */
    private final ArrayList<Long> restoredRows = new ArrayList<>();

    /**
     * Column positions are looked up once by name; getColumnIndex gives -1 for a missing column,
     * which only the icon, profile and restored lookups test for.
     */
    private final int iconIndex;
    private final int titleIndex;
    private final int idIndex;
    private final int containerIndex;
    private final int itemTypeIndex;
    private final int screenIndex;
    private final int cellXIndex;
    private final int cellYIndex;
    private final int profileIdIndex;
    private final int restoredIndex;
    private final int intentIndex;

    /**
     * Per-row state, overwritten by every successful moveToNext and read by the builders, so it
     * describes only the current row.
     */
    public long id;
    public long serialNumber;
    public UserHandle user;
    public int itemType;
    public long container;
    public int restoreFlag;

    public LoaderCursor(Cursor cursor, LauncherAppState app) {
        super(cursor);
        mContext = app.getContext();
        mIconCache = app.getIconCache();
        iconIndex = getColumnIndex(LauncherSettings.Favorites.ICON);
        titleIndex = getColumnIndex(LauncherSettings.Favorites.TITLE);
        idIndex = getColumnIndex(LauncherSettings.Favorites._ID);
        containerIndex = getColumnIndex(LauncherSettings.Favorites.CONTAINER);
        itemTypeIndex = getColumnIndex(LauncherSettings.Favorites.ITEM_TYPE);
        screenIndex = getColumnIndex(LauncherSettings.Favorites.SCREEN);
        cellXIndex = getColumnIndex(LauncherSettings.Favorites.CELLX);
        cellYIndex = getColumnIndex(LauncherSettings.Favorites.CELLY);
        profileIdIndex = getColumnIndex("profileId");
        restoredIndex = getColumnIndex("restored");
        intentIndex = getColumnIndex(LauncherSettings.Favorites.INTENT);
    }

    @Override
    public boolean moveToNext() {
        boolean result = super.moveToNext();
        if (result) {
            itemType = getInt(itemTypeIndex);
            container = getInt(containerIndex);
            id = getLong(idIndex);
            // Rows without a profile belong to the main user.
            serialNumber = profileIdIndex < 0 ? UserManagerCompat.getInstance(mContext)
                    .getSerialNumberForUser(Process.myUserHandle()) : getInt(profileIdIndex);
            // Null when allUsers has no entry for the serial, as when it was not filled before the
            // walk; getAppShortcutInfo then returns null.
            user = allUsers.get(serialNumber);
            // Without the restored column, every row counts as not restored (flag 0).
            restoreFlag = restoredIndex < 0 ? 0 : getInt(restoredIndex);
        }
        return result;
    }

    /**
     * Null both for an empty intent column and for text that is not a valid intent URI; only the
     * second case is logged.
     */
    public Intent parseIntent() {
        String intentDescription = getString(intentIndex);
        try {
            return TextUtils.isEmpty(intentDescription) ? null : Intent.parseUri(intentDescription, 0);
        } catch (URISyntaxException e) {
            Log.e(TAG, "Error parsing Intent");
            return null;
        }
    }

    /**
     * Never null: a missing or empty title becomes the empty string.
     */
    private String getTitle() {
        String title = getString(titleIndex);
        return TextUtils.isEmpty(title) ? "" : title;
    }

    /**
     * Null when the table has no icon column, the cell is null or the bytes do not decode;
     * decodeByteArray itself gives null for undecodable data, and the catch covers anything it
     * throws.
     */
    private Bitmap loadIcon() {
        if (iconIndex < 0) {
            return null;
        }
        byte[] data = getBlob(iconIndex);
        try {
            return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** The item of a row whose app is still being installed. */
    public ShortcutInfo getRestoredItemInfo(Intent intent) {
        ShortcutInfo info = new ShortcutInfo();
        info.user = user;
        info.intent = intent;
        info.title = getTitle();
        info.iconBitmap = loadIcon();
        if (info.iconBitmap == null) {
            info.iconBitmap = mIconCache.getDefaultIcon(user);
        }
        // The row's restore flag becomes the item's status unchanged.
        info.status = restoreFlag;
        return info;
    }

    /** The item of an app row, with the app's cached title and icon; null when the app is missing. */
    public ShortcutInfo getAppShortcutInfo(Intent intent, boolean allowMissingTarget, boolean useLowResIcon) {
        if (user == null) {
            return null;
        }
        ComponentName componentName = intent.getComponent();
        if (componentName == null) {
            return null;
        }
        // Only the component of the stored intent is kept: a fresh MAIN/LAUNCHER intent is built
        // around it, so any extras or data in the row's intent are dropped.
        Intent newIntent = new Intent(Intent.ACTION_MAIN, null);
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        newIntent.setComponent(componentName);
        // The main user's activity resolves through the package manager, another profile's through
        // the launcher-apps service, which resolves for the row's user.
        boolean resolved = Process.myUserHandle().equals(user)
                ? mContext.getPackageManager().resolveActivity(newIntent, 0) != null
                : ((LauncherApps) mContext.getSystemService(Context.LAUNCHER_APPS_SERVICE)).resolveActivity(newIntent, user) != null;
        // With allowMissingTarget, an unresolved component still yields an item, with whatever
        // title and icon the cache gives.
        if (!resolved && !allowMissingTarget) {
            return null;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
        info.user = user;
        info.intent = newIntent;
        info.componentName = componentName;
        mIconCache.getTitleAndIcon(info, useLowResIcon);
        // The cached title wins; the row's stored title is used only when the cache left it empty.
        if (TextUtils.isEmpty(info.title)) {
            info.title = getTitle();
        }
        return info;
    }

    /** The item of a shortcut row, with the title and icon stored in the row. */
    public ShortcutInfo loadSimpleShortcut() {
        ShortcutInfo info = new ShortcutInfo();
        info.user = user;
        // Unlike the app path, the row's own item type is kept and no intent is set here.
        info.itemType = itemType;
        info.title = getTitle();
        info.iconBitmap = loadIcon();
        if (info.iconBitmap == null) {
            info.iconBitmap = mIconCache.getDefaultIcon(user);
        }
        return info;
    }

    /** Copies the row's id, place and user into the item. */
    public void applyCommonProperties(ItemInfo info) {
        info.id = id;
        info.container = container;
        // Screen and cell come straight from the row; user may be null, as in moveToNext.
        info.screenId = getInt(screenIndex);
        info.cellX = getInt(cellXIndex);
        info.cellY = getInt(cellYIndex);
        info.user = user;
    }

    /**
     * Bound to the id of the current row, so it must be taken before the cursor moves on.
     */
    public ContentWriter updater() {
        return new ContentWriter(mContext, id);
    }

    /** Marks the row for removal, for the given reason. */
    public void markDeleted(String reason) {
        // The reason is only logged; the row stays in the cursor and its id is just queued.
        Log.e(TAG, reason);
        itemsToRemove.add(id);
    }

    /** Marks the row as restored: its app is installed now. */
    public void markRestored() {
        // Only rows that carried a flag are queued; clearing restoreFlag turns a second call on
        // the same row into a no-op and makes later builders see the row as not restored.
        if (restoreFlag != 0) {
            restoredRows.add(id);
            restoreFlag = 0;
        }
    }

    public boolean hasRestoreFlag(int flagMask) {
        // True when any bit of the mask is set: flag 5 with mask 4 gives true, with mask 2 false.
        return (restoreFlag & flagMask) != 0;
    }

    public boolean isOnWorkspaceOrHotseat() {
        // Any other container value gives false.
        return container == LauncherSettings.Favorites.CONTAINER_DESKTOP
                || container == LauncherSettings.Favorites.CONTAINER_HOTSEAT;
    }

    /** Adds the item to the model's desktop items and its id map. */
    public void checkAndAddItem(ItemInfo info, BgDataModel dataModel) {
        // The same object goes into both, whatever its container; the map entry is keyed by
        // info.id, so applyCommonProperties has to run first.
        dataModel.workspaceItems.add(info);
        dataModel.itemsIdMap.put(info.id, info);
    }
}
