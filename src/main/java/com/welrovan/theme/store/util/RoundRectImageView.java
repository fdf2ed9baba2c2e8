package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view clipped to a rounded rectangle of the given corner radius in pixels. */
public class RoundRectImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The radius is taken in pixels as given; no density conversion is applied.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less skips the clip, and the image keeps square corners.
        if (this.radius > 0) {
            // The path is rebuilt on every draw, so it follows the view's current size.
            this.bounds.set(0, 0, getWidth(), getHeight());
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.bounds, this.radius, this.radius, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
        }
        super.onDraw(canvas);
    }
}
