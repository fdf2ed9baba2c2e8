/*
 * Smooth scroller for paged RecyclerViews with two modes chosen by constructor. One asks a
 * PageGridLayoutManager for the snap offset of the target child; the other asks a snap helper for
 * its snap distance and stretches the duration. Both scroll at 100 / densityDpi ms per pixel with
 * the base class's decelerate interpolator.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;

public final class PageSmoothScroller extends LinearSmoothScroller {

    // 0: owner is a RecyclerView laid out by a PageGridLayoutManager, 1: owner is a snap helper
    public final int variant;

    /**
     * Cast to RecyclerView or SnapHelperBase according to variant.
     */
    public final Object owner;

    public PageSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        variant = 0;
        owner = recyclerView;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (this.variant != 0) {
            // Both branches return the same value; at 480 dpi that is about 0.208 ms per pixel.
            return 100f / ((float) displayMetrics.densityDpi);
        }
        return 100f / ((float) displayMetrics.densityDpi);
    }

    public PageSmoothScroller(SnapHelperBase snapHelper, Context context) {
        super(context);
        variant = 1;
        owner = snapHelper;
    }

    @Override
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
        if (this.variant != 0) {
            SnapHelperBase snapHelper = (SnapHelperBase) owner;
            RecyclerView recyclerView = snapHelper.recyclerView;
            // A snap helper not attached to a RecyclerView leaves the action unchanged.
            if (recyclerView != null) {
                int[] distances = snapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Time comes from the longer axis, and dividing by a value below one lengthens it:
                // a base time of 100 becomes ceil(297.97) = 298.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // Zero time, such as a view already at its snap position, leaves the action
                // unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, interpolator);
                }
            }
            return;
        }
        RecyclerView target = (RecyclerView) owner;
        RecyclerView.LayoutManager layoutManager = target.getLayoutManager();
        // With any other layout manager, the action is left unchanged.
        if (layoutManager != null && (layoutManager instanceof PageGridLayoutManager)) {
            int[] offsets = ((PageGridLayoutManager) layoutManager).getSnapOffset(target.getChildAdapterPosition(view));
            int dx = offsets[0];
            int dy = offsets[1];
            int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
            if (time > 0) {
                action.update(dx, dy, time, interpolator);
            }
        }
    }
}
