/*
 * Binds an item view holding a ShapeableImageView iv and a TextView tv: the constructor gathers
 * three slots with mapBindings, keeps slots 1 and 2 as public fields, and flags a pending bind
 * that executeBindings later clears.
 */
package com.torrovex.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;

import unnamed.DataBinder;

public final class ActivityPrimeS20ItemBindingImpl extends DataBinder {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ShapeableImageView iv;
    private long mDirtyFlags;
    public final TextView tv;

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public ActivityPrimeS20ItemBindingImpl(View root) {
        super(null, root, 0);
        // Three slots: the ConstraintLayout root at 0, iv at 1 and tv at 2.
        Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
        this.iv = (ShapeableImageView) bindings[1];
        this.tv = (TextView) bindings[2];
        // This flag has no initializer, so it is first set here after super returns and then
        // raised to 1 under the lock.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
