package com.android.customization.model.color;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid laid out in pages; getSnapOffset tells how far to scroll to bring an item's page edge to the start. */
public class PageGridLayoutManager extends GridLayoutManager {

    public PageGridLayoutManager(Context context, int spanCount, int orientation) {
        // false means the layout is not reversed.
        super(context, spanCount, orientation, false);
    }

    /** The {dx, dy} that moves the item at position to the start edge; zeros when it is not laid out. */
    public int[] getSnapOffset(int position) {
        View view = findViewByPosition(position);
        // An item that is not laid out right now gives no scroll.
        if (view == null) {
            return new int[]{0, 0};
        }
        if (canScrollHorizontally()) {
            // Padding is subtracted so the item lands at the content start. For example, a left
            // edge of 120 with padding 16 gives dx 104.
            return new int[]{getDecoratedLeft(view) - getPaddingLeft(), 0};
        }
        return new int[]{0, getDecoratedTop(view) - getPaddingTop()};
    }
}
