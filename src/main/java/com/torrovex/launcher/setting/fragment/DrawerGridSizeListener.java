/*
 * Handles the OK press of the drawer grid-size dialog. It stores the picked rows and columns,
 * shows them in the preference summary and closes the dialog. It then works out the cell size that
 * the new grid leaves inside the device profile's available area. When the icon would not fit that
 * cell, it stores a shrink factor for drawer icons and text through the settings manager.
 */
package com.torrovex.launcher.setting.fragment;

import android.content.DialogInterface;
import android.graphics.Point;
import android.widget.NumberPicker;

import com.torrovex.launcher.DeviceProfile;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.data.UserFonts;

import unnamed.SettingsManager;

public final class DrawerGridSizeListener implements DialogInterface.OnClickListener {

    public final NumberPicker columnPicker;
    public final NumberPicker rowPicker;
    public final DrawerPreFragment fragment;


    public DrawerGridSizeListener(DrawerPreFragment fragment, NumberPicker rowPicker, NumberPicker columnPicker) {
        this.fragment = fragment;
        this.rowPicker = rowPicker;
        this.columnPicker = columnPicker;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        rowPicker.getValue();
        columnPicker.getValue();
        UserFonts.putInt(fragment.getContext(), rowPicker.getValue(), "pref_drawer_grid_row_size");
        UserFonts.putInt(fragment.getContext(), columnPicker.getValue(), "pref_drawer_grid_cloumn_size");

        // The summary puts rows first, so 5 rows and 4 columns gives "5 x 4".
        fragment.pref_drawer_portrait_grid.setSummary("" + rowPicker.getValue() + " x " + columnPicker.getValue());
        dialogInterface.dismiss();

        DeviceProfile mDeviceProfile = LauncherAppState.getInstance(fragment.getContext()).getInvariantDeviceProfile()
                .getDeviceProfile(fragment.getContext());
        Point size = new Point();

        Point padding = mDeviceProfile.getTotalWorkspacePadding();
        // Cell width is the padded width split by the column count, e.g. (1080 - 40) / 4 = 260; a
        // column count of 0 leaves the width at 0.
        int smallSide = mDeviceProfile.availableWidthPx - padding.x;
        int over_widths = columnPicker.getValue();
        if (over_widths != 0)
            over_widths = smallSide / over_widths;
        size.x = over_widths;
        // For height, a row count of 0 leaves the whole padded height as a single cell.
        smallSide = mDeviceProfile.availableHeightPx - padding.y;
        over_widths = rowPicker.getValue();
        if (over_widths != 0)
            smallSide = smallSide / over_widths;
        size.y = smallSide;

        float cellWidth = size.x;
        float cellHeight = size.y;
        float iconSize = mDeviceProfile.iconSizePx;
        // 100 marks "no shrink"; any computed factor is a fraction, so the final check treats it
        // as below 100.
        float scale = 100;
        if (cellWidth < iconSize) {
            scale = cellWidth / iconSize;
        }

        // Shrink further when the icon does not fit into 80% of the cell height
        if (cellHeight * 0.8 < iconSize) {
            // Example: with a 200 px icon and a 170 px cell height, 136 < 200, so scale becomes
            // min(100, 0.85 * 0.8) = 0.68.
            scale = Math.min(scale, cellHeight / iconSize * 0.8f);
        }
        // The same factor is written for both icon scale and text size.
        if (scale < 100) {
            SettingsManager.getInstance(fragment.getContext())
                    .putFloat(SettingsManager.getPrefName(fragment.getContext()), "ui_drawer_icon_scale", scale);
            SettingsManager.getInstance(fragment.getContext())
                    .putFloat(SettingsManager.getPrefName(fragment.getContext()), "ui_drawer_text_size", scale);
        }


    }
}
