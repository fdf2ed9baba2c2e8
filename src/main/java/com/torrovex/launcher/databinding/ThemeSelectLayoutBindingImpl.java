/*
 * Finds the theme page's list and its style image once, by id, in the inflated root and holds
 * them, with the root, in final fields for callers.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the guide's theme page in R.layout.theme_select_layout. */
public final class ThemeSelectLayoutBindingImpl {
    private final View root;
    public final RecyclerView selectRv;
    public final ImageView styleToast;

    /**
     * Both lookups run once here, so views added to the root later are not picked up.
     */
    public ThemeSelectLayoutBindingImpl(View root) {
        this.root = root;
        selectRv = root.findViewById(R.id.select_rv);
        styleToast = root.findViewById(R.id.style_toast);
    }

    public View getRoot() {
        return root;
    }
}
