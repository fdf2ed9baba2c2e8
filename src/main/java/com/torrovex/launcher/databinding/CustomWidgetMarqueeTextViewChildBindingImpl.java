/*
 * Binds a layout made of a single MyMarqueeTextView: mapBindings is asked for one slot with no id
 * map, that view's plain tag is cleared, and the binding is saved on root under R.id.dataBinding.
 */
package com.torrovex.launcher.databinding;

import android.view.View;

import com.welrovan.oreo.R;
import com.torrovex.launcher.view.MyMarqueeTextView;

import unnamed.DataBinder;

public final class CustomWidgetMarqueeTextViewChildBindingImpl extends DataBinder {
    public static final int defaultValue = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetMarqueeTextViewChildBindingImpl(View root) {
        super(null, root, 0);
        ((MyMarqueeTextView) mapBindings(root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings reports true from here until executeBindings sets the flag back to 0.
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
