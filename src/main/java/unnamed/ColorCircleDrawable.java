/*
 * Draws a round color swatch. When the color is not fully opaque, it first paints a tiled
 * checkerboard disc so the transparency shows, then a hairline stroke ring, then a filled color
 * disc inset by half the color paint's stroke width. The constructor builds all three paints from
 * resources and sets that stroke width to 2 dp. setAlpha and setColorFilter change only the stroke
 * and checker paints, never the color paint.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welrovan.oreo.R;

public final class ColorCircleDrawable extends Drawable {
    public final Paint strokePaint = new Paint();
    public final Paint checkerPaint;
    public final Paint colorPaint;
    public int color;

    public ColorCircleDrawable(Resources resources, int color) {
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        ThreadLocal tempValue = ResourceUtils.TEMP_VALUE;
        BitmapDrawable drawable = (BitmapDrawable) resources.getDrawable(R.drawable.colorpicker_item_alpha, null);
        Bitmap bitmap = drawable.getBitmap();
        // REPEAT on both axes tiles the checker bitmap across the whole disc, whatever size the
        // drawable has.
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        this.checkerPaint = new Paint();
        this.checkerPaint.setAntiAlias(true);
        this.checkerPaint.setShader(shader);
        this.colorPaint = new Paint();
        this.colorPaint.setAntiAlias(true);
        // Multiplying by density turns 2 dp into pixels; at density 2 the width is 4 px.
        this.colorPaint.setStrokeWidth(resources.getDisplayMetrics().density * 2.0F);
        this.color = color;
        this.colorPaint.setColor(color);
        this.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (!bounds.isEmpty()) {
            int centerX = bounds.centerX();
            int centerY = bounds.centerY();
            float cx = (float)centerX;
            float cy = (float)centerY;
            int width = bounds.width();
            int height = bounds.height();
            // Halving in integers happens before 1 is subtracted: bounds of 41x60 give min 41,
            // then 41/2 = 20, so the radius is 19.
            float radius = (float)(Math.min(width, height) / 2 - 1);
            // Only translucent colors get the checkerboard; at alpha 255 the color disc would hide
            // it anyway.
            if (Color.alpha(this.color) < 255) {
                canvas.drawCircle(cx, cy, radius - 0.6F, this.checkerPaint);
            }

            canvas.drawCircle(cx, cy, radius, this.strokePaint);
            Paint paint = this.colorPaint;
            if (paint != null) {
                float strokeWidth = paint.getStrokeWidth();
                // This paint fills, so the width only shrinks the disc: with 4 px and radius 19,
                // the color disc has radius 17.
                canvas.drawCircle(cx, cy, radius - strokeWidth / 2.0F, paint);
            }

        }
    }

    /**
     * The drawable reports itself as stateful, but onStateChange returns false, so a state change
     * never triggers a redraw.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] state) {
        return false;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.strokePaint.setAlpha(alpha);
        this.checkerPaint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.strokePaint.setColorFilter(filter);
        this.checkerPaint.setColorFilter(filter);
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
}
