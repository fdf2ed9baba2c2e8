/*
 * Wraps a platform Canvas and passes rounded-rectangle drawing straight on to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The platform canvas under a draw scope. */
public final class CanvasTarget {
    private final Canvas canvas;

    public CanvasTarget(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Coordinates and both corner radii reach Canvas.drawRoundRect unchanged, in the canvas's
     * units.
     */
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint);
    }
}
