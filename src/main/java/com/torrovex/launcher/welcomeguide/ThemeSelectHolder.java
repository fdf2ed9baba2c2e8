package com.torrovex.launcher.welcomeguide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

/** Holds one theme card and its bound views. */
final class ThemeSelectHolder extends RecyclerView.ViewHolder {
    /**
     * Null until assigned after construction; the constructor leaves it unset.
     */
    ThemeSelectItemLayoutBindingImpl itemBinding;

    ThemeSelectHolder(View itemView) {
        super(itemView);
    }
}
