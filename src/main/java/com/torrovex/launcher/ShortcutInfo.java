/*
 * Holds one favorites item that launches an intent: its intent, title, icon and position, plus its
 * disabled, status and install-progress bits. It is made empty for the loader to fill, from a
 * pinned deep shortcut, or as a copy of another item.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torrovex.launcher.shortcuts.ShortcutInfoCompat;

/** An app or shortcut icon on the desktop, the dock or in a folder. */
public class ShortcutInfo extends ItemInfoWithIcon {
    /** status: an install session is running for the app; its progress is in mInstallProgress. */
    public static final int FLAG_INSTALL_SESSION_ACTIVE = 4;

    /**
     * Parsed from the favorites row by the loader; getIntent returns it.
     */
    public Intent intent;
    /** The component the icon stands for, when the shortcut is one of the launcher's own. */
    public ComponentName componentName;
    /** Why the item cannot start now (bits: 1 safe mode, 2 on sdcard, 4 suspended, 8 quiet user...). */
    public int isDisabled;
    /** The item's position in its folder. */
    public int rank;
    /** Restore and install state bits. */
    public int status;
    /** The install progress in percent, while an install session runs. */
    public int mInstallProgress;
    /** The item type the row had before an edited icon turned it into a shortcut. */
    public int mDefaultItemType;

    public ShortcutInfo() {
    }

    /** A desktop item for a pinned deep shortcut. */
    public ShortcutInfo(ShortcutInfoCompat shortcut, Context context) {
        user = shortcut.getUserHandle();
        itemType = 6;
        intent = shortcut.makeIntent();
        title = shortcut.getShortLabel();
        // The description is the label with the profile badge text added for that user; a null
        // label is badged as an empty string.
        contentDescription = context.getPackageManager().getUserBadgedLabel(title == null ? "" : title, user);
        if (!shortcut.isEnabled()) {
            isDisabled |= 16;
        }
    }

    /**
     * The intent is cloned, so changing one copy's extras leaves the other alone, while both
     * copies share the same icon bitmap object.
     */
    public ShortcutInfo(ShortcutInfo info) {
        id = info.id;
        itemType = info.itemType;
        container = info.container;
        screenId = info.screenId;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        title = info.title;
        user = info.user;
        intent = info.intent == null ? null : new Intent(info.intent);
        iconBitmap = info.iconBitmap;
        mDefaultItemType = info.mDefaultItemType;
        isDisabled = info.isDisabled;
        status = info.status;
        mInstallProgress = info.mInstallProgress;
        rank = info.rank;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** Records the progress of the app's install session. */
    public void setInstallProgress(int progress) {
        // The session flag is set here but never cleared by this class, so it stays on until
        // status is changed.
        mInstallProgress = progress;
        status |= FLAG_INSTALL_SESSION_ACTIVE;
    }
}
