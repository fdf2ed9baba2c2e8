/*
 * Finds the bounding box of an icon's opaque pixels by reading one row at a time, then turns it
 * into the transparent margin on each side. A lazily created instance, kept in a static field,
 * holds the last margin measured. getInstance and resetInstance lock the class, and the margin
 * write locks the instance.
 */
package com.torrovex.launcher.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

/** Measures the transparent margin around an icon's visible part. */
public class IconNormalizer {
    private static IconNormalizer sInstance;

    /**
     * Overwritten by every computeIconPadding call.
     */
    private final Rect mLastPadding = new Rect();

    private IconNormalizer(Context context) {
    }

    public static synchronized IconNormalizer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IconNormalizer(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Drops the instance, so that the next one measures for the new theme. */
    public static synchronized void resetInstance(Context context) {
        sInstance = null;
    }

    /** The transparent margins (left, top, right, bottom) around the icon's opaque pixels. */
    public static Rect computeIconPadding(Bitmap icon, Context context) {
        IconNormalizer normalizer = getInstance(context);
        int width = icon.getWidth();
        int height = icon.getHeight();
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            icon.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                // A pixel counts as opaque when its alpha, the top 8 bits read with an unsigned
                // shift, is above 40 of 255.
                if ((row[x] >>> 24) > 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    // Rows are scanned downward, so the last row with a hit is the bottom edge.
                    bottom = y;
                }
            }
        }
        Rect padding = new Rect();
        // right stays -1 when no pixel passes, and the padding is then left all zero. Example: a
        // 10x10 icon opaque in columns 2 to 7 and rows 1 to 8 gives (2, 1, 2, 1).
        if (right >= 0) {
            padding.set(left, top, width - 1 - right, height - 1 - bottom);
        }
        synchronized (normalizer) {
            normalizer.mLastPadding.set(padding);
        }
        return padding;
    }
}
