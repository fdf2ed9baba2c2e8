package com.torrovex.launcher.welcomeguide;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the theme cards from the list's first laid-out size (each card 3/5 of the list width, so
 * neighbours peek in at the sides) and adds the gap decoration, once.
 */
final class GapPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ThemeSelectAdapter adapter;
    final RecyclerView recyclerView;

    GapPreDrawListener(ThemeSelectAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onPreDraw() {
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        // Not laid out yet, so let this frame draw and stay registered for the next one.
        if (width <= 0 || height <= 0) {
            return true;
        }
        // Removed first, so the sizing and decoration happen only once.
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        int top = height / 10;
        adapter.itemHeight = height - top;
        // Example: width 1000 gives 600-wide cards and a gap of 200. Height 500 gives a top of 50
        // and cards 450 high.
        adapter.itemWidth = width * 3 / 5;
        adapter.leftGap = (width - adapter.itemWidth) / 2;
        recyclerView.addItemDecoration(new GapItemDecoration(this, top));
        adapter.notifyDataSetChanged();
        // Skips this frame; the next frame draws with the new sizes.
        return false;
    }
}
