/*
 * Gives each item in the horizontal theme list its spacing: the same top inset for every item, and
 * side margins taken from the adapter's leftGap. The first and last items get wider outer margins
 * than the gaps between items.
 */
package com.torrovex.launcher.welcomeguide;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

final class GapItemDecoration extends RecyclerView.ItemDecoration {

    final GapPreDrawListener listener;
    final int top;

    public GapItemDecoration(GapPreDrawListener listener, int top) {
        this.listener = listener;
        this.top = top;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap is read from the adapter on every call, so a new leftGap applies at the next
        // layout pass. Example with leftGap 80: the first item gets 80/20, middle items get 20/20
        // (so neighbours are 40 apart), and the last item gets 20/80. With one item, only the
        // first-item branch runs.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = top;
        ThemeSelectAdapter adapter = listener.adapter;
        // First item gets the full leading gap, last item the full trailing gap.
        if (position == 0) {
            outRect.left = adapter.leftGap;
            outRect.right = outRect.left / 4;
        } else if (position == ThemeSelectFragment.getThemeInfoList(adapter.fragment).size() - 1) {
            outRect.left = adapter.leftGap / 4;
            outRect.right = adapter.leftGap;
        } else {
            outRect.left = adapter.leftGap / 4;
            outRect.right = outRect.left;
        }
    }
}
