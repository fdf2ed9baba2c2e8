/*
 * Holds the four views of a wallpaper card, each found once by id in the inflated root. It uses
 * the same ids as the theme card, but the image is a ShapeableImageView and the check mark is a
 * plain ImageView rather than a CheckBox.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;

/** Views of one wallpaper card in R.layout.wallpaper_select_item_layout. */
public final class WallpaperSelectItemLayoutBindingImpl {
    private final View root;
    public final View themeSelectBg;
    public final ShapeableImageView themeIv;
    public final ImageView themeCheckIv;
    public final TextView themeCheckTv;

    public WallpaperSelectItemLayoutBindingImpl(View root) {
        this.root = root;
        themeSelectBg = root.findViewById(R.id.theme_select_bg);
        themeIv = root.findViewById(R.id.theme_iv);
        // The field type is ImageView here, where the theme card binds the same id as a CheckBox.
        themeCheckIv = root.findViewById(R.id.theme_check_iv);
        themeCheckTv = root.findViewById(R.id.theme_check_tv);
    }

    public View getRoot() {
        return root;
    }
}
