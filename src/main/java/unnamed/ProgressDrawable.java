/*
 * Draws a circular progress arc over the drawable's bounds with a 4 px anti-aliased stroke. The
 * arc covers the fraction progress of a full circle. The timing fields and runnable are shared
 * with the TaskRunnable that advances progress.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** An arc that fills over duration ms once started; runnable (TaskRunnable kind 17) advances it each frame. */
public class ProgressDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TaskRunnable runnable = new TaskRunnable(17, this);
    public float progress;
    public long startTime;
    /**
     * Fill time in milliseconds.
     */
    public int duration = 300;
    public boolean running;

    public ProgressDrawable(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
    }


    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // Insets by half the 4 px stroke so the stroke is not clipped at the bounds.
        rect.inset(2.0f, 2.0f);
        // Starts at the top (-90°) and sweeps clockwise, so progress 0.25 draws a 90° quarter arc
        // from 12 to 3 o'clock.
        canvas.drawArc(rect, -90.0f, 360.0f * progress, false, paint);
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
