package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.welrovan.oreo.R;

import unnamed.DataBinder;

/** Binding of widget_themes_item_layout: a theme preview image and its selected mark. */
public final class WidgetThemesItemLayoutBinding extends DataBinder {
    public final ImageView iv;
    public final View selected;

    public WidgetThemesItemLayoutBinding(View root) {
        // The views are found by id below, not through the superclass; a field is null when the
        // layout lacks that id.
        super(null, root, 0);
        this.iv = root.findViewById(R.id.iv);
        this.selected = root.findViewById(R.id.selected);
    }
}
