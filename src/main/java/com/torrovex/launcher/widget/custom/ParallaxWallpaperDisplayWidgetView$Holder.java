/*
 * Holds the rounded preview image and the overlay view of one carousel row, and exposes them
 * through static accessors that the adapter calls on each bind.
 */
package com.torrovex.launcher.widget.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.util.RoundRectImageView;

final class ParallaxWallpaperDisplayWidgetView$Holder extends RecyclerView.ViewHolder {
    private final RoundRectImageView iv;
    private final View more;

    public ParallaxWallpaperDisplayWidgetView$Holder(ParallaxWallpaperDisplayWidgetView widget, View itemView) {
        super(itemView);
        this.iv = itemView.findViewById(R.id.iv);
        // The corner radius is read once per holder from a dimension resource, already in pixels.
        iv.setRadius(widget.getResources().getDimensionPixelSize(
                R.dimen.round_corner_20));
        this.more = itemView.findViewById(R.id.more_view);
    }

    public static RoundRectImageView getIv(ParallaxWallpaperDisplayWidgetView$Holder holder) {
        return holder.iv;
    }

    public static View getMore(ParallaxWallpaperDisplayWidgetView$Holder holder) {
        return holder.more;
    }
}
