/*
 * Binds a layout that is a single TextView: mapBindings fills one slot with no id map, the text
 * view's plain tag is cleared, and root stores this binding under R.id.dataBinding.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import com.welrovan.oreo.R;

import unnamed.DataBinder;

public final class CustomWidgetTextViewChildBindingImpl extends DataBinder {
    public static final int defaultValue = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetTextViewChildBindingImpl(View root) {
        super(null, root, 0);
        ((TextView) mapBindings(root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings returns true until the next executeBindings call zeroes the flag.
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
