/*
 * Gives every item of the theme list the same inset on all four sides, recomputed from the density
 * on each call.
 */
package com.torrovex.launcher.widget.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing of the weather theme list in the bottom dialog: 8dp around each item. */
public final class ParallaxWeatherWidgetBottomDialogFragment$ThemeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final ParallaxWeatherWidgetBottomDialogFragment fragment;

    public ParallaxWeatherWidgetBottomDialogFragment$ThemeSpacingDecoration(ParallaxWeatherWidgetBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 8dp at density 3 is 24 px; neighbouring items end up 16dp apart, since each adds its own
        // margin.
        int space = Math.round(8 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
