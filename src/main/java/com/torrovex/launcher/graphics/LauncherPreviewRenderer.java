package com.torrovex.launcher.graphics;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torrovex.launcher.BgDataModel;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.ItemInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.ShortcutInfo;

import java.util.HashMap;

/** Lays out the desktop and dock items of a loaded model as a still preview of the launcher. */
public class LauncherPreviewRenderer {

    /** The context a preview is rendered in; released when the preview goes away. */
    public static class PreviewContext extends ContextWrapper {
        /**
         * Set by onDestroy and never reset, so a destroyed context stays destroyed.
         */
        private boolean mDestroyed;
        /** The preview's own state and icon cache (LauncherAppState.getInstance). */
        public LauncherAppState mAppState;

        public PreviewContext(Context base) {
            super(base);
        }

        public boolean isDestroyed() {
            return mDestroyed;
        }

        public void onDestroy() {
            mDestroyed = true;
        }
    }

    private final PreviewContext mContext;
    private final InvariantDeviceProfile mIdp;
    private final WallpaperColors mWallpaperColors;

    public LauncherPreviewRenderer(PreviewContext context, InvariantDeviceProfile idp, WallpaperColors wallpaperColors) {
        mContext = context;
        mIdp = idp;
        mWallpaperColors = wallpaperColors;
    }

    /**
     * The preview, measured and laid out at the display size: one icon view per desktop item in
     * its cell, dock items (container -101) in the bottom row.
     */
    public View getRenderedView(BgDataModel dataModel, HashMap widgetProviders) {
        // getRealSize includes the system bars, so the preview spans the whole display.
        Point size = new Point();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        // Keeps a zero grid size from dividing by zero below.
        int columns = Math.max(1, mIdp.numColumns);
        // One row more than the grid, for the dock. For example, a 1080x2160 display with a 4x5
        // grid gives 6 rows and cells of 270x360.
        int rows = Math.max(1, mIdp.numRows) + 1;
        int cellWidth = size.x / columns;
        int cellHeight = size.y / rows;
        FrameLayout root = new FrameLayout(mContext);
        for (ItemInfo item : dataModel.workspaceItems) {
            // Items other than ShortcutInfo get no view in the preview.
            if (!(item instanceof ShortcutInfo)) {
                continue;
            }
            BubbleTextView icon = new BubbleTextView(mContext);
            icon.applyFromShortcutInfo((ShortcutInfo) item, false);
            // Dock items go in the extra bottom row whatever their cellY is; their cellX still
            // picks the column.
            int row = item.container == -101 ? rows - 1 : item.cellY;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(cellWidth, cellHeight);
            lp.leftMargin = item.cellX * cellWidth;
            lp.topMargin = row * cellHeight;
            root.addView(icon, lp);
        }
        // Measured and laid out here so the view can be drawn without being attached to a window.
        root.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.y, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.x, size.y);
        return root;
    }
}
