/*
 * Builds the prime S20 binding from an inflated view tree: the public constructor gathers the
 * views into an array with mapBindings and sViewsWithIds, and the private one casts five of them
 * into the base fields. mDirtyFlags records whether a bind is pending; the constructor sets it and
 * calls requestRebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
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

public final class ActivityPrimeS20BindingImpl extends ActivityPrimeS20Binding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * fifteen ids fill slots 1 to 15.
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

    public ActivityPrimeS20BindingImpl(View root) {
        // 16 is the array size, the root plus fifteen ids; mapping an id to a slot of 16 or more
        // needs this count raised.
        this(root, mapBindings(root, 16, null, sViewsWithIds));
    }

    private ActivityPrimeS20BindingImpl(View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout for the root field, so a layout whose views have
        // other types fails here with ClassCastException.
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
        // Clears the plain tag on the root layout, then stores this binding in the keyed tag so it
        // can be found from the view.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is set under the lock before requestRebind, so hasPendingBindings already
        // reports true when the rebind is queued.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
