/*
 * Binds the custom text clock layout, whose single mapped child is the text_clock_bg image at slot
 * 1; it tags the root, flags a pending bind and clears the flag in executeBindings.
 */
package com.torrovex.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.oreo.R;

public final class CustomTextClockLayoutBindingImpl extends CustomTextClockLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.text_clock_bg, 1);
    }

    public CustomTextClockLayoutBindingImpl(View root) {
        super(null, root, 0);
        // Two slots: the ConstraintLayout root at 0 and the background image at 1.
        Object[] bindings = mapBindings(root, 2, null, sViewsWithIds);
        // The background view is only cast to check its type.
        ImageView textClockBg = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting 1 before requestRebind keeps hasPendingBindings true until executeBindings runs.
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
