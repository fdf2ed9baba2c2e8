/*
 * Finds the wallpaper page's views once, by id, in the inflated root: the list, a loading view,
 * the style label, the style image and the view that leads on to the theme page. They are then
 * held in final fields.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the guide's wallpaper page in R.layout.wallpaper_select_layout. */
public final class WallpaperSelectLayoutBindingImpl {
    private final View root;
    public final RecyclerView selectRv;
    public final View loading;
    public final TextView chooseStyle;
    public final ImageView styleToast;
    public final View themeSelectGoto;

    /**
     * Each findViewById result takes its type from the field it is assigned to, so a view of
     * another class under that id fails with a ClassCastException right here.
     */
    public WallpaperSelectLayoutBindingImpl(View root) {
        this.root = root;
        selectRv = root.findViewById(R.id.select_rv);
        loading = root.findViewById(R.id.loading);
        chooseStyle = root.findViewById(R.id.choose_style);
        styleToast = root.findViewById(R.id.style_toast);
        themeSelectGoto = root.findViewById(R.id.theme_select_goto);
    }

    public View getRoot() {
        return root;
    }
}
