package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * A touch ripple: a circle around point that grows to radius and fades (alphaValue) in, then out.
 * runnable (TaskRunnable kind 18) advances it each frame. state: 0 idle, 1 growing, 2 held,
 * 4 exiting. mode: -1/0 radius and alpha together, 1 radius only.
 */
public class AnimatedPointDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kind 18 with this drawable; the runnable advances the ripple, while this class only draws
     * it.
     */
    public final TaskRunnable runnable = new TaskRunnable(18, this);
    public final TimeInterpolator inInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator outInterpolator = new AccelerateInterpolator();
    public final PointF point = new PointF();
    public int color;
    public int duration = 350;
    public int alphaDuration = 200;
    public int mode;
    public int state;
    public long startMillis;
    public float radius;
    public float alphaValue;
    public float fraction;
    private float drawX;
    private float drawY;
    private float drawRadius;

    public AnimatedPointDrawable(int color, float radius) {
        this.color = color;
        this.radius = radius;
    }


    public void setState(int state) {
        this.state = state;
    }

    public boolean isRunning() {
        // Every state except 0 counts as running, including held (2).
        return state != 0;
    }

    /** Sets the circle drawn on the next frame. */
    public void drawAt(float x, float y, float r) {
        // Only stored here: nothing redraws until the drawable is invalidated.
        drawX = x;
        drawY = y;
        drawRadius = r;
    }

    @Override
    public void draw(Canvas canvas) {
        // When idle, nothing is drawn, even if an old drawAt circle is still stored.
        if (state == 0) {
            return;
        }
        // setColor also sets the paint's alpha, so setAlpha has to come after it.
        paint.setColor(color);
        // Mode 1 keeps the colour's own alpha. Other modes scale alphaValue from 0..1 to 0..255,
        // truncated: 0.5 gives 127.
        paint.setAlpha(mode == 1 ? Color.alpha(color) : (int) (alphaValue * 255.0f));
        canvas.drawCircle(drawX, drawY, drawRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the circle is drawn with partial alpha over whatever lies below.
        return PixelFormat.TRANSLUCENT;
    }
}
