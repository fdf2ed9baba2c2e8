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
        Path shape = cache.get(pathData);
        if (shape == null) {
            shape = PathParser.createPathFromPathData(pathData);
            cache.put(pathData, shape);
        }
        Matrix matrix = new Matrix();
        matrix.setScale(mSize / 100f, mSize / 100f);
        Path scaled = new Path();
        shape.transform(matrix, scaled);

        Bitmap out = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.save();
        canvas.clipPath(scaled);
        canvas.drawBitmap(icon, null, new Rect(0, 0, mSize, mSize), paint);
        canvas.restore();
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
}
