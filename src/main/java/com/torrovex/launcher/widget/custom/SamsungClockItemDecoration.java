/*
 * Sets the spacing around each clock preview in a two-column grid of 140dp-wide items. The left
 * inset spreads the free width into three equal gaps. The first row gets a 20dp top inset, and the
 * final position a 20dp bottom inset.
 */
package com.torrovex.launcher.widget.custom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SamsungClockItemDecoration extends RecyclerView.ItemDecoration {
    final ArrayList<SamsungClockWidgetBean> beans;

    public SamsungClockItemDecoration(ArrayList<SamsungClockWidgetBean> beans) {
        this.beans = beans;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, parent, state);
        int itemWidth = (int) (140.0f * Resources.getSystem().getDisplayMetrics().density);
        int measuredWidth = parent.getMeasuredWidth();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Two fixed-width columns with equal free space around them
        int spacing = (measuredWidth - itemWidth * 2) / 3;
        // Position % 2 picks the column. For example, at width 1080 and density 3: itemWidth = 420
        // and spacing = 80. The right column inset is 80 - (540 - 420 - 80) = 40, so that item
        // spans 580..1000 and leaves 80 at the right edge.
        rect.left = spacing - (measuredWidth / 2 - itemWidth - spacing) * (childAdapterPosition % 2);
        if (childAdapterPosition < 2) {
            rect.top = (int) (Resources.getSystem().getDisplayMetrics().density * 20.0f);
        } else {
            rect.top = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f);
        }
        // Only position size - 1 exceeds size - 2, so only the final item gets 20dp at the bottom.
        if (childAdapterPosition > this.beans.size() - 2) {
            rect.bottom = (int) (Resources.getSystem().getDisplayMetrics().density * 20.0f);
            return;
        }
        rect.bottom = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f);
    }
}
