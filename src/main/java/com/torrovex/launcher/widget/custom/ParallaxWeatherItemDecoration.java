/*
 * Sets the spacing around each preview in a two-column grid of 170dp-wide theme previews. It reads
 * the fragment's shared theme list to find the last position. The left inset spreads the free
 * width into three equal gaps. The top inset is 20dp for the first row and 10dp otherwise.
 */
package com.torrovex.launcher.widget.custom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ParallaxWeatherItemDecoration extends RecyclerView.ItemDecoration {
    private final ParallaxWeatherWidgetBottomDialogFragment fragment;

    public ParallaxWeatherItemDecoration(ParallaxWeatherWidgetBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        int dp_170 = (int) (Resources.getSystem().getDisplayMetrics().density * 170.0f);
        int measuredWidth = recyclerView.getMeasuredWidth();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Two fixed-width columns with equal free space around them
        int spacing = (measuredWidth - (dp_170 * 2)) / 3;
        // Position % 2 picks the column. For the left column the inset is just spacing. For the
        // right column it is reduced to fit inside its half. For example, at width 1080 and
        // density 3: dp_170 = 510 and spacing = 20. The right inset is 20 - (540 - 510 - 20) = 10,
        // so that item spans 550..1060 and leaves 20 at each edge and between the items.
        rect.left = spacing - ((((measuredWidth / 2) - dp_170) - spacing) * (childAdapterPosition % 2));
        if (childAdapterPosition < 2) {
            rect.top = (int) (Resources.getSystem().getDisplayMetrics().density * 20.0f);
        } else {
            rect.top = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f);
        }
        // Only the final adapter position (size - 1) gets the 20dp bottom inset. Every other
        // position gets 10dp.
        if (childAdapterPosition > fragment.list.size() - 2) {
            rect.bottom = (int) (Resources.getSystem().getDisplayMetrics().density * 20.0f);
        } else {
            rect.bottom = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f);
        }
    }
}
