/*
 * Binds the free-style text clock layout: it maps four child ids into a five-slot array, checks
 * their types, tags the root with this binding, and marks one pending bind that executeBindings
 * clears without updating any view.
 */
package com.torrovex.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.oreo.R;

public final class ClockFreeStyleTextClockLayoutBindingImpl extends ClockFreeStyleTextClockLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 4 hold the background image, date clock, time clock and foreground image,
        // with the root at slot 0.
        sViewsWithIds.put(R.id.text_clock_bg, 1);
        sViewsWithIds.put(R.id.text_clock_date, 2);
        sViewsWithIds.put(R.id.text_clock_time, 3);
        sViewsWithIds.put(R.id.text_clock_fg, 4);
    }

    public ClockFreeStyleTextClockLayoutBindingImpl(View root) {
        super(null, root, 0);
        // Five slots cover the root at index 0 and the four ids mapped above.
        Object[] bindings = mapBindings(root, 5, null, sViewsWithIds);
        // The child views are only cast to check their types.
        ImageView textClockBg = (ImageView) bindings[1];
        TextClock textClockDate = (TextClock) bindings[2];
        ImageView textClockFg = (ImageView) bindings[4];
        TextClock textClockTime = (TextClock) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Because the constructor leaves the flag at 1, this stays true from construction until
        // the first executeBindings call.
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
