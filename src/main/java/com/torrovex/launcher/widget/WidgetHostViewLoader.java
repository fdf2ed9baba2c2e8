package com.torrovex.launcher.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.torrovex.launcher.DeviceProfile;
import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.LauncherAppState;

/** Size options of widgets that are about to be bound. */
public class WidgetHostViewLoader {

    /** The widget's size in dp, from its span over the desktop cells, as the bind options a provider reads. */
    public static Bundle getDefaultOptionsForWidget(Context context, PendingAddWidgetInfo info) {
        // A cell is the usable area, minus workspace padding, divided by the grid's columns or
        // rows.
        InvariantDeviceProfile idp = LauncherAppState.getInstance(context).getInvariantDeviceProfile();
        DeviceProfile dp = idp.getDeviceProfile(context);
        Point padding = dp.getTotalWorkspacePadding();
        float density = context.getResources().getDisplayMetrics().density;
        // Example: (1080 - 80) px over 4 columns is 250 px a cell. A span of 2 is 500 px, which is
        // 200 dp at density 2.5. The cast drops any fraction.
        int width = (int) ((dp.availableWidthPx - padding.x) / idp.numColumns * info.spanX / density);
        int height = (int) ((dp.availableHeightPx - padding.y) / idp.numRows * info.spanY / density);
        Bundle options = new Bundle();
        // Min and max are equal, so the provider sees one fixed size.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
        return options;
    }
}
