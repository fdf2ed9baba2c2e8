package com.example.search.utils;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures all of its rows, so a list inside the search page's scroll view takes its
 * full height instead of scrolling on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(int spanCount) {
        // GridLayoutManager does not use the context.
        super(null, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
