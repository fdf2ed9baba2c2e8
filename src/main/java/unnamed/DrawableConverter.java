package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** Glide's DrawableToBitmapConverter (package-private in Glide): a drawable as a bitmap resource. */
public final class DrawableConverter {

    /**
     * A bitmap drawable gives its own bitmap (not returned to the pool, as it is not ours); any other
     * drawable is drawn into a pool bitmap of its intrinsic size (or width x height when it has none).
     * Gives null when no size is known.
     */
    public static BitmapResource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            // With the no-op adapter, freeing this resource leaves the drawable's bitmap out of
            // the pool.
            return BitmapResource.obtain(((BitmapDrawable) current).getBitmap(), new BitmapPoolAdapter());
        }
        // The drawable's own size wins and width and height are only fallbacks: intrinsic -1 with
        // width 64 gives 64.
        int w = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : width;
        int h = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : height;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        current.setBounds(0, 0, w, h);
        current.draw(canvas);
        // Unbinds the pooled bitmap from the canvas before it is handed out.
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, pool);
    }
}
