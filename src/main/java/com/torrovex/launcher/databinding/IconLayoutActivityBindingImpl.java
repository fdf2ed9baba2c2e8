package com.torrovex.launcher.databinding;

import android.view.View;

import com.welrovan.oreo.R;

/** Views of R.layout.icon_layout_activity. */
public final class IconLayoutActivityBindingImpl {
    public final View root;
    public final IconLayoutMainBindingImpl iconLayoutMain;

    public IconLayoutActivityBindingImpl(View root) {
        this.root = root;
        // The nested binding looks up its views under R.id.icon_layout_main, so that view must
        // exist in this layout.
        this.iconLayoutMain = new IconLayoutMainBindingImpl(root.findViewById(R.id.icon_layout_main));
    }
}
