package com.torrovex.launcher;

import android.os.Process;
import android.os.UserHandle;

/** One item of the launcher: an app, shortcut, folder or widget, and where it sits. */
public class ItemInfo {
    public static final int NO_ID = -1;

    /**
     * Until the item is saved and placed, the ids and cells start at -1; spans start at one cell.
     */
    public long id = NO_ID;
    /** One of LauncherSettings.Favorites.ITEM_TYPE_*. */
    public int itemType;
    /** The container: desktop (-100), hotseat (-101), or a folder's id. */
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    /**
     * Defaults to the user profile this process runs as.
     */
    public UserHandle user = Process.myUserHandle();
}
