/*
 * Binds a layout made of one TextClock: mapBindings is given one slot and no id map, the clock's
 * plain tag is cleared, and this binding is attached to root under R.id.dataBinding.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.TextClock;

import com.welrovan.oreo.R;

import unnamed.DataBinder;

public final class CustomWidgetTextClockChildBindingImpl extends DataBinder {
    public static final int defaultValue = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetTextClockChildBindingImpl(View root) {
        super(null, root, 0);
        ((TextClock) mapBindings(root, 1, null, null)[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marked pending here; executeBindings is the only method that resets it to 0.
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
