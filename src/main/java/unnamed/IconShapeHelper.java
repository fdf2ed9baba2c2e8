/*
 * Parses a shape's path data once into a shared cache and scales it from the 100-unit box to the
 * icon size. It then clips the icon to that path and strokes the outline with a width read through
 * IconShapeCache. cropBitmap separately trims fully transparent borders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.core.graphics.PathParser;

import java.util.HashMap;

/** Cuts icons to a shape given as SVG path data on a 100 x 100 box, with an optional stroke. */
public final class IconShapeHelper {
    /** Parsed paths by their path data. */
    public static final HashMap<String, Path> cache = new HashMap<>();
    private final Context mContext;
    private final int mSize;

    public IconShapeHelper(Context context, int iconSize) {
        mContext = context.getApplicationContext();
        mSize = iconSize;
    }

    public Bitmap applyShape(Bitmap icon, String pathData, Paint paint, int strokeColor) {
        // The cache is static and keyed by the raw string, so identical path data is parsed once
        // across all instances.
        Path shape = cache.get(pathData);
        if (shape == null) {
            shape = PathParser.createPathFromPathData(pathData);
            cache.put(pathData, shape);
        }
        Matrix matrix = new Matrix();
        // For a 192 px icon the scale is 1.92, so the point 50,50 lands at 96,96.
        matrix.setScale(mSize / 100f, mSize / 100f);
        Path scaled = new Path();
        shape.transform(matrix, scaled);

        Bitmap out = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Restoring before the stroke keeps the clip from cutting it; without it, only the
        // stroke's inner half would show.
        canvas.save();
        canvas.clipPath(scaled);
        canvas.drawBitmap(icon, null, new Rect(0, 0, mSize, mSize), paint);
        canvas.restore();
        // A setting of 1.0 on a 100 px icon gives 2 px. A zero width or a fully transparent colour
        // skips the stroke.
        float strokeWidth = IconShapeCache.strokeWidth(mContext) * mSize / 50f;
        if (strokeWidth > 0 && Color.alpha(strokeColor) > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokeWidth);
            stroke.setColor(strokeColor);
            canvas.drawPath(scaled, stroke);
        }
        return out;
    }

    /** The bitmap cut to the bounds of its visible pixels, or null when it has none. */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        // Reading one row at a time needs only a single row buffer. Any pixel with nonzero alpha
        // widens the box.
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if (Color.alpha(row[x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    // Rows are scanned top down, so the latest hit is always the lowest.
                    bottom = y;
                }
            }
        }
        if (right < 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
