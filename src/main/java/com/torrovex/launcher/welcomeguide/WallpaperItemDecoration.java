/*
 * Spaces the cards of the wallpaper picker's horizontal list, reading the gap from the adapter
 * that the given card sizer holds. Every card gets the fixed top offset, the first card gets the
 * full gap on its left, the last card gets it on its right, and every inner side gets a quarter of
 * the gap.
 */
package com.torrovex.launcher.welcomeguide;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class WallpaperItemDecoration extends RecyclerView.ItemDecoration {
    final WallpaperSelectFragment$Adapter$CardSizer listener;
    final int top;

    public WallpaperItemDecoration(WallpaperSelectFragment$Adapter$CardSizer preDrawListener, int top) {
        this.listener = preDrawListener;
        this.top = top;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        super.getItemOffsets(rect, view, recyclerView, recyclerViewState);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        rect.top = this.top;
        WallpaperSelectFragment$Adapter adapter = this.listener.adapter;
        // A list with a single card always takes this branch, so it gets the first-card spacing.
        if (childAdapterPosition == 0) {
            int i = adapter.leftGap;
            rect.left = i;
            rect.right = i / 4;
            return;
        }
        WallpaperSelectFragment wallpaperSelectFragment = adapter.fragment;
        // The last position is the built-in count plus the config count minus one, the same sum as
        // getItemCount; with 1 built-in entry and 5 config items it is 5.
        if (childAdapterPosition == WallpaperSelectFragment.getWallpaperInfoList(wallpaperSelectFragment).size() + WallpaperSelectFragment.getWallpaperCfgInfoList(wallpaperSelectFragment).size() - 1) {
            rect.left = adapter.leftGap / 4;
            rect.right = adapter.leftGap;
            return;
        }
        // Middle cards, and a view with no adapter position (-1), get a quarter gap on each side;
        // with leftGap 40 that is 10 per side, so neighbours sit 20 apart.
        int i2 = adapter.leftGap;
        rect.right = i2 / 4;
        rect.left = i2 / 4;
    }
}
