/*
 * Binds a layout consisting of one ShapeableImageView: mapBindings returns a one-slot array with
 * no id map, the view's plain tag is cleared, and root keeps this binding in its R.id.dataBinding
 * tag.
 */
package com.torrovex.launcher.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;

import unnamed.DataBinder;

public final class CustomWidgetShapeImageViewChildBindingImpl extends DataBinder {
    public static final int defaultValue = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetShapeImageViewChildBindingImpl(View root) {
        super(null, root, 0);
        ((ShapeableImageView) mapBindings(root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The bind counts as pending from this point until executeBindings clears the flag to 0.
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
