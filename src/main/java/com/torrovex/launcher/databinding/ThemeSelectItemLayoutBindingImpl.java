/*
 * Finds the four views of a theme card once, by id, in the inflated root and keeps them in final
 * fields, so callers can reach them without searching the view tree again.
 */
package com.torrovex.launcher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.oreo.R;

/** Views of one theme card in R.layout.theme_select_item_layout. */
public final class ThemeSelectItemLayoutBindingImpl {
    private final View root;
    public final View themeSelectBg;
    public final ImageView themeIv;
    public final CheckBox themeCheckIv;
    public final TextView themeCheckTv;

    /**
     * Each lookup gives null for an id the root does not contain; nothing here checks for that.
     */
    public ThemeSelectItemLayoutBindingImpl(View root) {
        this.root = root;
        themeSelectBg = root.findViewById(R.id.theme_select_bg);
        themeIv = root.findViewById(R.id.theme_iv);
        themeCheckIv = root.findViewById(R.id.theme_check_iv);
        themeCheckTv = root.findViewById(R.id.theme_check_tv);
    }

    public View getRoot() {
        return root;
    }
}
