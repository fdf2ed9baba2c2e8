package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a text field's container behind its content. Kind 12 fills the bounds with the container
 * colour; kind 13 strokes the border with the brush's colour and a width in dp. The outline of the
 * shape is not reachable from Java, so both draw the rectangular bounds.
 */
public final class OutlineDrawCallback implements Function1 {
    public final int kind;
    public final Shape shape;
    public final ColorSupplier fillColor;
    public final FillBrush strokeBrush;
    public final float strokeWidth;

    public OutlineDrawCallback(int kind, Shape shape, ColorSupplier fillColor) {
        this.kind = kind;
        this.shape = shape;
        this.fillColor = fillColor;
        this.strokeBrush = null;
        this.strokeWidth = 0f;
    }

    public OutlineDrawCallback(int kind, Shape shape, FillBrush strokeBrush, float strokeWidth) {
        this.kind = kind;
        this.shape = shape;
        this.fillColor = null;
        this.strokeBrush = strokeBrush;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        // Draws on the platform canvas directly. The clip bounds stand for the area to fill.
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        Rect bounds = canvas.getClipBounds();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Any kind other than 12 takes the stroke path.
        if (kind == 12) {
            // Compose packs an sRGB colour as its ARGB int in the high 32 bits, so shifting right
            // by 32 gives the Paint colour.
            paint.setColor((int) (fillColor.get() >>> 32));
            canvas.drawRect(bounds, paint);
        } else {
            // strokeWidth is in dp and is converted to pixels. For example, 1 dp at density 2.75
            // gives 2.75 px.
            float width = strokeWidth * drawScope.getDensity();
            paint.setColor((int) (strokeBrush.color >>> 32));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            // A stroke is centred on its path, so the rectangle is inset by half the width.
            // Otherwise half the border would fall outside the clip.
            float half = width / 2f;
            canvas.drawRect(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half, paint);
        }
        return Unit.INSTANCE;
    }
}
