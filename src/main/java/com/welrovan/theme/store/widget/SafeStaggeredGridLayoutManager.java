package com.welrovan.theme.store.widget;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two-column vertical staggered grid that survives the inconsistency RecyclerView reports when the
 * data changes during a layout: the layout pass is dropped instead of crashing the store.
 */
public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager() {
        // Two columns, vertical; this is the only constructor, so the span count is fixed.
        super(2, VERTICAL);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; the pass stops after a log line, and other
        // exceptions still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w("SafeStaggeredGrid", "Layout skipped: " + e.getMessage());
        }
    }
}
