/*
 * Applies a bitmap Transformation to a Drawable resource in Glide. It converts the drawable to a
 * bitmap, transforms that bitmap, and wraps the result back as a drawable. required decides
 * whether a drawable that cannot be converted passes through unchanged or makes the transform
 * fail. Equality, hash and disk cache key all depend only on the wrapped transformation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation {

    public final boolean required;

    public final Transformation wrapped;

    public DrawableTransformation(Transformation resourceTransformation, boolean z) {
        this.wrapped = resourceTransformation;
        this.required = z;
    }

    @Override
    public Resource transform(Context context, Resource resource, int w, int h) {
        BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        Drawable drawable = (Drawable) resource.get();
        Resource converted = DrawableBitmapConverter.convert(pool, drawable, w, h);

        // When conversion fails, a non-required transform hands back the original resource, while
        // a required one reports the drawable and returns null.
        if (converted == null) {
            if (!this.required) {
                // Keep drawable
                return resource;
            } else {
                Logger2.report("Unable to convert ", drawable, " to a Bitmap");
                return null;
            }
        }

        Resource transformedResource = wrapped.transform(context, converted, w, h);

        // An unchanged result means the wrapped transformation did nothing, so the intermediate
        // bitmap resource is recycled and the original drawable is returned instead of a copy.
        if (transformedResource.equals(converted)) {
            transformedResource.recycle();
            return resource;
        } else {
            Resources resources = context.getResources();

            // Otherwise the new bitmap is wrapped lazily as a drawable resource built with the
            // context's resources.
            return LazyBitmapDrawableResource.obtain(resources, transformedResource);
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) obj;

            return wrapped.equals(other.wrapped);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
