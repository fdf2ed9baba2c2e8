/*
 * Keeps one wallpaper card's view and its data binding for the guide's list.
 */
package com.torrovex.launcher.welcomeguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;

/** Holds one wallpaper card and its bound views. */
final class WallpaperSelectFragment$Holder extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves this null, so it must be set before the bound views are read.
     */
    WallpaperSelectItemLayoutBindingImpl itemBinding;

    WallpaperSelectFragment$Holder(View itemView) {
        super(itemView);
    }
}
