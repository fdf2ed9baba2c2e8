/*
 * Builds the flip widget config item binding: mapBindings fills six slots from sViewsWithIds, five
 * become base fields and the swipe image is only type-checked. The constructor clears the item
 * layout's tag, stores itself on root, flags a pending bind and requests a rebind, while
 * executeBindings just clears the flag.
 */
package com.torrovex.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrovan.oreo.R;
import com.torrovex.launcher.view.InterceptFrameLayout;

public final class FlipWidgetConfigItemBindingImpl extends FlipWidgetConfigItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Ids map to slots 1 to 5, and slot 0 holds the item layout.
        sViewsWithIds.put(R.id.widget_swipe, 1);
        sViewsWithIds.put(R.id.widget_preview, 2);
        sViewsWithIds.put(R.id.widget_title, 3);
        sViewsWithIds.put(R.id.widget_edit, 4);
        sViewsWithIds.put(R.id.widget_delete, 5);
    }

    public FlipWidgetConfigItemBindingImpl(View root) {
        // Six slots: the root plus the five ids above.
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }

    private FlipWidgetConfigItemBindingImpl(View root, Object[] bindings) {
        // Arguments differ from slot order: delete is slot 5, edit 4, preview 2 and title 3.
        super(null, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5], (ImageView) bindings[4], (InterceptFrameLayout) bindings[2], (TextView) bindings[3]);
        // The swipe view is only cast to check its type.
        ImageView widgetSwipe = (ImageView) bindings[1];
        // flipWidgetItem is slot 0, so this clears the root layout's plain tag before the binding
        // is stored on root.
        this.flipWidgetItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
