package com.torrovex.launcher;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.torrovex.launcher.setting.SettingsProvider;

/** Sizes of the launcher's icons and available space on this display. */
public class DeviceProfile {
    public final int iconSizePx;
    public final int iconTextSizePx;
    public final int allAppsIconTextSizePx;
    /** The user's desktop label size setting, as a factor of iconTextSizePx. */
    public final float iconTextSizeScale;
    public final int availableWidthPx;
    public final int availableHeightPx;
    private final int mWorkspacePaddingPx;

    public DeviceProfile(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        iconSizePx = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // 12 sp in pixels, so it follows the user's font scale: at density 2.625 and font scale 1
        // that is 31 px.
        iconTextSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm);
        allAppsIconTextSizePx = iconTextSizePx;
        iconTextSizeScale = SettingsProvider.getFloatCustomDefault(context, "ui_desktop_text_size");
        availableWidthPx = dm.widthPixels;
        availableHeightPx = dm.heightPixels;
        // This is 8 dp per side, and getTotalWorkspacePadding doubles it: 21 px a side at density
        // 2.625 gives 42.
        mWorkspacePaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
    }

    /** The workspace's padding, left plus right in x and top plus bottom in y. */
    public Point getTotalWorkspacePadding() {
        return new Point(2 * mWorkspacePaddingPx, 2 * mWorkspacePaddingPx);
    }
}
