package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;
import androidx.recyclerview.widget.k;
import androidx.recyclerview.widget.w;

import com.android.customization.model.color.PageGridLayoutManager;

public final class PageSmoothScroller extends k {

    // 0: owner is a RecyclerView laid out by a PageGridLayoutManager, 1: owner is a snap helper
    public final int variant;

    public final Object owner;

    public PageSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        variant = 0;
        owner = recyclerView;
    }

    @Override
    public final float h(DisplayMetrics displayMetrics) {
        if (this.variant != 0) {
            // Both variants scroll at 100 ms per inch of the screen's density.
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
    public final void c(View view, a0 action) {
        DecelerateInterpolator interpolator = this.i;
        if (this.variant != 0) {
            SnapHelperBase snapHelper = (SnapHelperBase) owner;
            RecyclerView recyclerView = snapHelper.recyclerView;
            if (recyclerView != null) {
                int[] distances = snapHelper.calculateSnapDistance(recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Dividing by 0.3356 stretches the snap duration; for example, 100 ms of travel
                // becomes 298 ms.
                int time = (int) Math.ceil(i(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // A zero duration means nothing to move, so no scroll is started.
                if (time > 0) {
                    action.b(dx, dy, time, interpolator);
                }
            }
            return;
        }
        RecyclerView target = (RecyclerView) owner;
        w layoutManager = target.getLayoutManager();
        // Only a PageGridLayoutManager supplies page snap offsets; other managers leave the action
        // untouched.
        if (layoutManager != null && (layoutManager instanceof PageGridLayoutManager)) {
            int[] offsets = ((PageGridLayoutManager) layoutManager).getSnapOffset(RecyclerView.getChildAdapterPosition(view));
            int dx = offsets[0];
            int dy = offsets[1];
            int time = i(Math.max(Math.abs(dx), Math.abs(dy)));
            if (time > 0) {
                action.b(dx, dy, time, interpolator);
            }
        }
    }
}
