/*
 * Draws a circular progress indicator: a full circle and, over it, an arc that starts at the top
 * and sweeps clockwise by sweepAngle degrees. Both shapes share one Paint that is recoloured
 * before each shape, so a colour filter set on it affects both.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CircularProgressDrawable extends Drawable {
    /**
     * Thickness the shapes are inset by: half of it is kept as a margin on each side.
     */
    public int strokeWidth;
    public Paint paint;
    public int sweepAngle;

    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Paint paint = this.paint;
        paint.setColor(872415231);

        // Only the bounds' size is used, not its left and top. Example: for 100x100 bounds and
        // strokeWidth 10, i is 5 and width and height are 90, so the circle is centred at (50,50)
        // with radius 45 and the arc's oval is (5,5,95,95).
        int i = this.strokeWidth / 2;
        int width = bounds.width() - this.strokeWidth;
        int height = bounds.height() - this.strokeWidth;

        canvas.drawCircle(i + width / 2, i + height / 2,
                width / 2, this.paint);


        RectF rectF = new RectF(i, i, (width + i), (height + i));
        paint.setColor(-1);
        // -90 degrees is the top of the oval, because Android measures angles from the 3 o'clock
        // position.
        canvas.drawArc(rectF, -90F, sweepAngle, false, paint);
    }

    @Override
    public final void setAlpha(int alpha) {

    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
