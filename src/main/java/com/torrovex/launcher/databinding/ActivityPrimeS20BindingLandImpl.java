/*
 * Builds a second prime S20 binding that pairs the same fifteen ids with the same slots as
 * ActivityPrimeS20BindingImpl and fills the same five base fields. Construction maps the views,
 * type-checks the rest, tags the root, sets mDirtyFlags to 1 and requests a rebind;
 * executeBindings only resets the flag to 0, and hasPendingBindings is true while it is nonzero.
 */
package com.torrovex.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

public final class ActivityPrimeS20BindingLandImpl extends ActivityPrimeS20Binding {
    /**
     * Each id's value is its array slot; slot 0 is never used as a value here because mapBindings
     * keeps it for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.launcher_vip, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.page_indicator, 4);
        sViewsWithIds.put(R.id.one_time_buy_container, 5);
        sViewsWithIds.put(R.id.one_time_buy_text, 6);
        sViewsWithIds.put(R.id.one_time_buy_progress, 7);
        sViewsWithIds.put(R.id.one_time_buy_badge, 8);
        sViewsWithIds.put(R.id.year_sub_container, 9);
        sViewsWithIds.put(R.id.year_sub_textview, 10);
        sViewsWithIds.put(R.id.year_sub_progress, 11);
        sViewsWithIds.put(R.id.year_sub_badge, 12);
        sViewsWithIds.put(R.id.sub_msg, 13);
        sViewsWithIds.put(R.id.top_divide, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    public ActivityPrimeS20BindingLandImpl(View root) {
        // Sixteen slots cover the root plus the fifteen ids above.
        this(root, mapBindings(root, 16, null, sViewsWithIds));
    }

    private ActivityPrimeS20BindingLandImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: vip text is slot 2,
        // one-time container 5, recycler 3, root 0 and yearly container 9.
        super(null, root, (TextView) bindings[2], (FrameLayout) bindings[5], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[9]);
        // The remaining views are only cast to check their types.
        ImageView close = (ImageView) bindings[1];
        TextView oneTimeBuyBadge = (TextView) bindings[8];
        ProgressBar oneTimeBuyProgress = (ProgressBar) bindings[7];
        TextView oneTimeBuyText = (TextView) bindings[6];
        LinearLayout pageIndicator = (LinearLayout) bindings[4];
        ProgressBar progress = (ProgressBar) bindings[15];
        TextView subMsg = (TextView) bindings[13];
        Guideline topDivide = (Guideline) bindings[14];
        TextView yearSubBadge = (TextView) bindings[12];
        ProgressBar yearSubProgress = (ProgressBar) bindings[11];
        TextView yearSubTextview = (TextView) bindings[10];
        // The root layout's plain tag is cleared, and the keyed tag then points back to this
        // binding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that the constructor and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
