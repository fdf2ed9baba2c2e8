package com.torrovex.launcher.model;

import android.content.Context;

/**
 * Moves desktop items when the grid size changes. The launcher's grid has one fixed size
 * (InvariantDeviceProfile offers no other), so there is nothing to move.
 */
public class GridSizeMigrationTask {
    public static final boolean ENABLED = false;

    /** Returns whether the items fit the grid; false asks the caller to start with an empty desktop. */
    public static boolean migrateGridIfNeeded(Context context) {
        // Always true, so the caller never clears the desktop because of a grid change.
        return true;
    }
}
