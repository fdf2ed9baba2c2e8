package com.torrovex.launcher.widget.custom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted when a wallpaper preview bitmap is ready: redraws the holder's image, unless the holder
 * has been rebound to another position meanwhile.
 */
final class BitmapReadyRunnable implements Runnable {
    private final ParallaxWallpaperDisplayWidgetView$Holder holder;
    private final int position;

    BitmapReadyRunnable(Object listener, ParallaxWallpaperDisplayWidgetView$Holder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // At NO_POSITION, while an adapter update is pending, the image still redraws. A holder
        // rebound elsewhere is left alone, since it now shows another item.
        if (this.holder.getBindingAdapterPosition() == this.position
                || this.holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            ParallaxWallpaperDisplayWidgetView$Holder.getIv(this.holder).invalidate();
        }
    }
}
