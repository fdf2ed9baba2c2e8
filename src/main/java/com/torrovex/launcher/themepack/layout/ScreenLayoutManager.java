package com.torrovex.launcher.themepack.layout;

import android.content.Context;
import android.database.Cursor;

import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.LauncherSettings.Favorites;

import kotlin.Pair;

/**
 * Finds free desktop cells for the items that a theme pack adds, page by page: a page's cells are
 * taken by the desktop items already on it and by each position handed out.
 */
public class ScreenLayoutManager {
    private final Context mContext;
    private final int mCountX;
    private final int mCountY;
    /**
     * -1 means no page is loaded yet, which is what ensureFirstPage checks for.
     */
    private long mScreenId = -1;
    /**
     * Indexed [x][y] and sized mCountX by mCountY; true where a cell is taken. loadPage rebuilds
     * it for each page.
     */
    private boolean[][] mOccupied;

    public ScreenLayoutManager(Context context) {
        mContext = context.getApplicationContext();
        InvariantDeviceProfile idp = LauncherAppState.getInstance(context).getInvariantDeviceProfile();
        mCountX = idp.numColumns;
        mCountY = idp.numRows;
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    /** The page that positions are handed out on. */
    public long getScreenId() {
        return mScreenId;
    }

    /** Starts on the first desktop page. */
    public void ensureFirstPage() {
        if (mScreenId < 0) {
            loadPage(0);
        }
    }

    /** Moves on to a page after every page that holds desktop items. */
    public void allocateNewPage() {
        // At least the page after the current one, even with no desktop items: from page 0, with
        // items on pages 0 and 2, this gives 3.
        long next = mScreenId + 1;
        try (Cursor c = mContext.getContentResolver().query(Favorites.CONTENT_URI, new String[]{Favorites.SCREEN},
                Favorites.CONTAINER + "=?", new String[]{String.valueOf(Favorites.CONTAINER_DESKTOP)}, null)) {
            while (c != null && c.moveToNext()) {
                next = Math.max(next, c.getLong(0) + 1);
            }
        }
        loadPage(next);
    }

    /** The next free cell of the page, which is then taken; null when the page is full. */
    public Pair<Integer, Integer> positionForIndex() {
        return positionForSpan(1, 1);
    }

    /** The first cell, row by row, where a spanX x spanY item fits on the page, which it then takes; null if none. */
    public Pair<Integer, Integer> positionForSpan(int spanX, int spanY) {
        // The loop bounds keep the whole span inside the grid, so isFree never indexes out of
        // range.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isFree(x, y, spanX, spanY)) {
                    mark(x, y, spanX, spanY);
                    return new Pair<>(x, y);
                }
            }
        }
        // Also reached when the span is wider or taller than the grid, because the loops then
        // never run.
        return null;
    }

    private boolean isFree(int x, int y, int spanX, int spanY) {
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (mOccupied[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    private void mark(int x, int y, int spanX, int spanY) {
        // Clamped so that a stored item reaching past this grid's edge marks only the cells inside
        // it.
        for (int i = Math.max(0, x); i < Math.min(mCountX, x + spanX); i++) {
            for (int j = Math.max(0, y); j < Math.min(mCountY, y + spanY); j++) {
                mOccupied[i][j] = true;
            }
        }
    }

    private void loadPage(long screenId) {
        mScreenId = screenId;
        mOccupied = new boolean[mCountX][mCountY];
        try (Cursor c = mContext.getContentResolver().query(Favorites.CONTENT_URI,
                new String[]{Favorites.CELLX, Favorites.CELLY, Favorites.SPANX, Favorites.SPANY},
                Favorites.CONTAINER + "=? AND " + Favorites.SCREEN + "=?",
                new String[]{String.valueOf(Favorites.CONTAINER_DESKTOP), String.valueOf(screenId)}, null)) {
            while (c != null && c.moveToNext()) {
                // Each desktop item on the page takes every cell of its span.
                mark(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3));
            }
        }
    }
}
