package com.torrovex.launcher.gesture;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ApplyInsetsListener;
import unnamed.InsetRect;
import unnamed.WindowInsetsImpl;
import unnamed.WindowInsetsWrapper;

final class AppChooserActivity$ToolbarInsetsListener implements ApplyInsetsListener {
    final ViewGroup toolbarContainer;

    public AppChooserActivity$ToolbarInsetsListener(ViewGroup viewGroup) {
        this.toolbarContainer = viewGroup;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        WindowInsetsImpl impl = insets.impl;
        InsetRect statusBarInsets = impl.getInsets(1);
        InsetRect cutoutBarInsets = impl.getInsets(0x80);
        int mTopInset = Math.max(statusBarInsets.top, cutoutBarInsets.top);

        InsetRect navInsets = impl.getInsets(2);
        int mLeftInset = navInsets.left;
        int mRightInset = navInsets.right;
        int mBottomInset = navInsets.bottom;

        if (this.toolbarContainer != null)
            this.toolbarContainer.setPadding(0, mTopInset, 0, 0);

        v.setPadding(mLeftInset, 0, mRightInset, mBottomInset);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
