/*
 * Abstract base for drawing a progress indicator from a Material spec that subclasses read.
 * setUpDrawing receives the bounds, the grow fraction and the start and end flags. Subclasses draw
 * the stop mark, single segments or fractional ranges with a colour, alpha and gap, and report
 * their intrinsic width and height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/** Draws a progress indicator from its spec (Material's DrawingDelegate): set-up, track range and indicator segments. */
public abstract class IndicatorDrawer {
    public final BaseProgressIndicatorSpec spec;

    public IndicatorDrawer(BaseProgressIndicatorSpec spec) {
        this.spec = spec;
    }

    public abstract void setUpDrawing(Canvas canvas, Rect rect, float growFraction, boolean isStart, boolean isEnd);

    public abstract void drawStopIndicator(Canvas canvas, Paint paint, int color, int alpha);

    public abstract void drawSegment(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha);

    public abstract void drawSegmentRange(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int alpha, int gap);

    public abstract int getIntrinsicWidth();

    public abstract int getIntrinsicHeight();
}
