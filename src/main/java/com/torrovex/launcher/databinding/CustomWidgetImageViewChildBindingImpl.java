/*
 * Binds a layout whose whole tree is one ImageView: mapBindings gets one slot and no id map, and
 * the view in slot 0 has its plain tag cleared before this binding is stored under
 * R.id.dataBinding.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.welrovan.oreo.R;

import unnamed.DataBinder;

public final class CustomWidgetImageViewChildBindingImpl extends DataBinder {
    public static final int defaultValue = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetImageViewChildBindingImpl(View root) {
        super(null, root, 0);
        ((ImageView) mapBindings(root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The bind stays pending until executeBindings resets the flag to 0.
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
