/*
 * Draws a circle in a single paint colour, centred in its bounds. It is filled after
 * setActive(true) and drawn as a 2-pixel-wide ring otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A dot drawn filled when active and as a ring otherwise. */
public class ToggleDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean active;

    public ToggleDrawable(int color) {
        paint.setColor(color);
        paint.setStrokeWidth(2.0f);
    }

    /**
     * This only stores the flag. draw reads it on each pass, so the caller must invalidate the
     * drawable for the new style to appear.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setStyle(active ? Paint.Style.FILL : Paint.Style.STROKE);
        // The radius is half the shorter side minus 1 px, which keeps half of the 2 px stroke
        // inside the bounds. For example, bounds of 20×30 give a radius of 9.
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2.0f - 1.0f;
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
