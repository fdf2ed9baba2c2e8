/*
 * Pads the toolbar container and the view this listener is attached to so their content clears the
 * system bars. The top inset goes to the container, and the side and bottom navigation insets go
 * to the view.
 */
package com.torrovex.launcher.gesture;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

final class AppChooserActivity$ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    final ViewGroup toolbarContainer;

    public AppChooserActivity$ToolbarInsetsListener(ViewGroup viewGroup) {
        this.toolbarContainer = viewGroup;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat impl = insets;
        // 1, 0x80 and 2 are the WindowInsetsCompat type masks for status bars, display cutout and
        // navigation bars.
        Insets statusBarInsets = impl.getInsets(1);
        Insets cutoutBarInsets = impl.getInsets(0x80);
        // The larger top wins: a status top of 63 and a cutout top of 80 give 80.
        int mTopInset = Math.max(statusBarInsets.top, cutoutBarInsets.top);

        Insets navInsets = impl.getInsets(2);
        int mLeftInset = navInsets.left;
        int mRightInset = navInsets.right;
        int mBottomInset = navInsets.bottom;

        // setPadding replaces all four sides, so the container's left, right and bottom padding
        // become 0, and the view's top padding below does too.
        if (this.toolbarContainer != null)
            this.toolbarContainer.setPadding(0, mTopInset, 0, 0);

        v.setPadding(mLeftInset, 0, mRightInset, mBottomInset);
        return insets;
    }
}
