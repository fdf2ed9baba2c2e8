/*
 * Draws an icon into a new bitmap of the same size, clipped to a path unless mode is -1, applying
 * alpha, padding, offset and scale from ShapeParams. Padding is multiplied by the screen density
 * that init stores; until init runs, density is 1 and padding counts as raw pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Draws an icon clipped to an icon shape. */
public final class ShapeDrawer {
    private static float density = 1.0f;

    private ShapeDrawer() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the icon drawn into the shape; mode -1 leaves the icon unclipped. The mask, when it is
     * a Path in a 100x100 box, stands for the shape.
     */
    public static Bitmap drawShape(ShapeStyle style, Bitmap icon, Object mask, ShapeParams params, int mode, WallpaperUtils options) {
        if (icon == null) {
            return null;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (mode != -1) {
            Path path = new Path();
            if (mask instanceof Path) {
                path.addPath((Path) mask);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                // Maps the 100x100 mask onto the icon, e.g. a 192x192 icon scales the path by 1.92
                // on both axes.
                matrix.setScale(width / 100f, height / 100f);
                path.transform(matrix);
            } else {
                // Without a Path mask the radius is the shorter side times cornerFraction; 0.5 on
                // a 100-pixel icon gives 50, a circle.
                float radius = Math.min(width, height) * style.cornerFraction;
                path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
            }
            canvas.clipPath(path);
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // alpha 1.0 gives 255 and 0.5 gives 128 after rounding.
        paint.setAlpha(Math.round(params.alpha * 255));
        float inset = params.padding * density;
        canvas.translate(params.offsetX + inset, params.offsetY + inset);
        // Shrinks the icon into the padded box: width 100, inset 10 and scale 1 give 80/100 = 0.8.
        float scale = params.scale * (width - 2 * inset) / width;
        canvas.scale(scale, scale);
        canvas.drawBitmap(icon, 0, 0, paint);
        return result;
    }
}
