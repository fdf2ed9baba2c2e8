/*
 * Pairs a layer drawable with its bitmap byte count, which the layer LruCache's sizeOf returns as
 * the entry's size.
 */
package com.torrovex.launcher.widget.custom;

import android.graphics.drawable.Drawable;

final class ParallaxWeatherThemeRepo$CachedLayer {
    private final Drawable drawable;
    private final int bytes;

    public ParallaxWeatherThemeRepo$CachedLayer(Drawable drawable, int i) {
        this.drawable = drawable;
        this.bytes = i;
    }

    public final int getBytes() {
        return this.bytes;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }
}
