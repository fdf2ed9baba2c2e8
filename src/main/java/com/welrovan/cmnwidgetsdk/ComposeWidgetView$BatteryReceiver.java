/*
 * Holds the widget and, on each broadcast, writes the level into whichever of its battery views
 * exist, then asks the widget to refresh its level views.
 */
package com.welrovan.cmnwidgetsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

/** Updates the widget's battery text, clip image and level bars on each battery change. */
public final class ComposeWidgetView$BatteryReceiver extends BroadcastReceiver {
    private final ComposeWidgetView widget;

    public ComposeWidgetView$BatteryReceiver(ComposeWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The level is used directly as a percentage, and it counts as 100 without the extra; a
        // level of 42 shows 42% and sets the clip level to 4200.
        int level = intent.getIntExtra("level", 100);
        TextView textView = this.widget.batteryTextView;
        if (textView != null) {
            textView.setText(level + "%");
        }
        ImageView clipView = this.widget.batteryClipView;
        if (clipView != null) {
            Drawable drawable = clipView.getDrawable();
            if (drawable != null) {
                // A clip level runs from 0 to 10000.
                drawable.setLevel(level * 100);
            }
        }
        this.widget.updateBatteryLevelViews();
    }
}
