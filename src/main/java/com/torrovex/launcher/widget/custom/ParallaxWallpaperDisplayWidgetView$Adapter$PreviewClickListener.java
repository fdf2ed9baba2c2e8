/*
 * Keeps only the view holder; on a click it looks up the holder's current position and asks the
 * enclosing list to scroll there.
 */
package com.torrovex.launcher.widget.custom;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

/** Click on a wallpaper preview of the display widget: scrolls the strip to that preview. */
final class ParallaxWallpaperDisplayWidgetView$Adapter$PreviewClickListener implements View.OnClickListener {
    private final ParallaxWallpaperDisplayWidgetView$Holder holder;

    ParallaxWallpaperDisplayWidgetView$Adapter$PreviewClickListener(ParallaxWallpaperDisplayWidgetView$Adapter adapter,
            ParallaxWallpaperDisplayWidgetView$Holder holder, WallpaperItem item) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than bind time, so it follows inserts and moves; it is
        // NO_POSITION while the holder is not bound to the adapter, and the click is then ignored.
        int position = this.holder.getBindingAdapterPosition();
        ViewParent parent = this.holder.itemView.getParent();
        if (position != RecyclerView.NO_POSITION && parent instanceof RecyclerView) {
            ((RecyclerView) parent).smoothScrollToPosition(position);
        }
    }
}
