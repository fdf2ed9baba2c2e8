/*
 * Wraps a drawable with zero inset, greys it through a zero-saturation colour matrix and, on each
 * draw, clips it to the largest circle centred in its bounds.
 */
package com.torrovex.launcher;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** An icon layer drawn in grey tones and clipped to a circle, used as a monochrome icon. */
final class IconCache$ClippedMonoDrawable extends InsetDrawable {
    private final Path mCrop = new Path();

    IconCache$ClippedMonoDrawable(Drawable base) {
        super(base, 0);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        setColorFilter(new ColorMatrixColorFilter(grey));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        mCrop.reset();
        // For bounds 100 by 80 the circle is centred at (50, 40) with radius 40.
        mCrop.addCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        // Saving and restoring to the count keeps the circular clip from reaching whatever is
        // drawn on the canvas afterwards.
        int saveCount = canvas.save();
        canvas.clipPath(mCrop);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
