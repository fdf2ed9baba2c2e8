package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

/** Bitmap helpers of the image loader. */
public final class DrawableBitmapConverter {

    private DrawableBitmapConverter() {
    }

    /**
     * A bitmap resource for the drawable at the given size (Target.SIZE_ORIGINAL = its own size): a
     * BitmapDrawable's own bitmap (never recycled), else the drawable drawn into a pooled bitmap;
     * null for animated drawables or an unknown size.
     */
    public static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int width, int height) {
        // getCurrent gives the drawable now shown by a state-list or level drawable.
        drawable = drawable.getCurrent();
        if (drawable instanceof BitmapDrawable) {
            // The pool adapter is a no-op, so freeing the resource never puts the drawable's own
            // bitmap into the pool.
            return BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), new BitmapPoolAdapter());
        }
        if (drawable instanceof Animatable) {
            return null;
        }
        int w = width == Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : width;
        int h = height == Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : height;
        // A drawable with no intrinsic size reports -1, which lands here; zero also gives null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        // Detaches the canvas so that it keeps no reference to the pooled bitmap.
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, pool);
    }

    /** Lets go of the loader's cached images when a picture-heavy screen closes. */
    public static void release(Context context) {
        // Glide clears memory only on the main thread.
        Glide.get(context).clearMemory();
    }
}
