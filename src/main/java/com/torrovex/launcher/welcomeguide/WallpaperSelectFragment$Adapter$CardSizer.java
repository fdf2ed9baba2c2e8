/*
 * Runs as a one-shot pre-draw listener: it waits until the list has a real size, then writes the
 * card sizes into the adapter and rebinds.
 */
package com.torrovex.launcher.welcomeguide;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the wallpaper cards from the list's first laid-out size (each card 3/5 of the list width)
 * and adds the gap decoration, once.
 */
final class WallpaperSelectFragment$Adapter$CardSizer implements ViewTreeObserver.OnPreDrawListener {
    final WallpaperSelectFragment$Adapter adapter;
    final RecyclerView recyclerView;

    WallpaperSelectFragment$Adapter$CardSizer(WallpaperSelectFragment$Adapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onPreDraw() {
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        // Before layout the size is zero; returning true lets this frame draw and keeps the
        // listener for the next one.
        if (width <= 0 || height <= 0) {
            return true;
        }
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Width 1000 and height 500 give a top gap of 50, cards 450 high and 600 wide, and 200 on
        // each side.
        int top = height / 10;
        adapter.itemHeight = height - top;
        adapter.itemWidth = width * 3 / 5;
        adapter.leftGap = (width - adapter.itemWidth) / 2;
        recyclerView.addItemDecoration(new WallpaperItemDecoration(this, top));
        adapter.notifyDataSetChanged();
        return false;
    }
}
