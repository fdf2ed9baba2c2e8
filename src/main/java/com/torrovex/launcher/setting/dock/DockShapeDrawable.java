/*
 * Paints the dock background on every draw from mutable fields. The shape, colour and alpha come
 * from the constructor or the setters, most of which call invalidateSelf to request a redraw. draw
 * insets the bounds by 8 dp (no bottom inset with the navigation-bar option), then fills a path or
 * rectangle chosen by mShape. The fill's alpha combines the set alpha with the colour's own alpha.
 */
package com.torrovex.launcher.setting.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The dock background: shape 1 platform, 2 rectangle, 3 round, 4 arc, 5 rounded panel; filled
 * with the colour at the given alpha. With the navigation-bar option the fill reaches the bottom
 * edge.
 */
public class DockShapeDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Display density, used to turn the dp margin and corner radius into pixels.
     */
    private final float mDensity;
    private int mShape;
    private int mColor;
    private int mAlpha;
    private boolean mNavEnable;
    /**
     * Unlike the other setters, setting this does not call invalidateSelf.
     */
    private boolean mIsSetting;

    public DockShapeDrawable(Context context, int shape, int color, int alpha, boolean navEnable) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mShape = shape;
        mColor = color;
        mAlpha = alpha;
        mNavEnable = navEnable;
    }

    public void setShape(int shape) {
        mShape = shape;
        invalidateSelf();
    }

    public void setColor(int color) {
        mColor = color;
        invalidateSelf();
    }

    public void setNavEnable(boolean navEnable) {
        mNavEnable = navEnable;
        invalidateSelf();
    }

    /** Set on the settings screen's preview. */
    public void setIsSetting(boolean isSetting) {
        mIsSetting = isSetting;
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        mPaint.setColor(mColor);
        // The set alpha scales the colour's own alpha: mAlpha 128 gives 128 with an opaque colour
        // and 64 with a colour alpha of 128.
        mPaint.setAlpha(mAlpha * android.graphics.Color.alpha(mColor) / 255);
        float margin = 8 * mDensity;
        // The inset rectangle that most shapes fill; the navigation-bar option drops the bottom
        // inset so the fill meets the bottom edge.
        RectF r = new RectF(b.left + margin, b.top + margin, b.right - margin, mNavEnable ? b.bottom : b.bottom - margin);
        switch (mShape) {
            case 1: {
                Path p = new Path();
                // Shape 1 is a trapezoid: its top edge is pulled in by twice the margin on each
                // side, and its bottom spans the full inset width.
                p.moveTo(r.left + margin * 2, r.top);
                p.lineTo(r.right - margin * 2, r.top);
                p.lineTo(r.right, r.bottom);
                p.lineTo(r.left, r.bottom);
                p.close();
                canvas.drawPath(p, mPaint);
                break;
            }
            case 2:
                // Shape 2 ignores the side and bottom insets; it spans the full width down to the
                // bottom of the bounds and keeps only the top inset.
                canvas.drawRect(b.left, r.top, b.right, b.bottom, mPaint);
                break;
            case 3:
                // A radius of half the height gives fully round ends.
                canvas.drawRoundRect(r, r.height() / 2, r.height() / 2, mPaint);
                break;
            case 4: {
                Path p = new Path();
                p.moveTo(b.left, b.bottom);
                // Shape 4 ignores the insets and curves from bottom left to bottom right. Its peak
                // lies midway between the bottom and the control point: with bounds 0 to 100, an 8
                // px margin and no navigation-bar option, r is 84 tall, the control point sits at
                // -42, and the peak at 29.
                p.quadTo(b.exactCenterX(), b.top - r.height() / 2, b.right, b.bottom);
                p.close();
                canvas.drawPath(p, mPaint);
                break;
            }
            default:
                // Shape 5, and any other value including 0, is the inset rectangle with 16 dp
                // corners.
                canvas.drawRoundRect(r, 16 * mDensity, 16 * mDensity, mPaint);
                break;
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent for any colour and alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
