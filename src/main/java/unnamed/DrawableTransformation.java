package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Turns a drawable into a bitmap so a bitmap transformation can run on it, then wraps the result
 * as a drawable again.
 */
public final class DrawableTransformation implements ResourceTransformation {

    public final boolean required;

    public final ResourceTransformation wrapped;

    public DrawableTransformation(ResourceTransformation resourceTransformation, boolean z) {
        this.wrapped = resourceTransformation;
        this.required = z;
    }

    @Override
    public CachedResource transform(Context context, CachedResource resource, int w, int h) {
        BitmapStore pool = com.bumptech.glide.Glide.get(context).bitmapPool;

        Drawable drawable = (Drawable) resource.get();
        BitmapHolder converted = DrawableBitmapConverter.convert(pool, drawable, w, h);

        if (converted == null) {
            // If the drawable cannot be converted, this returns the original when not required,
            // and null when required.
            if (!this.required) {
                // Keep drawable
                return resource;
            } else {
                Logger2.report("Unable to convert ", drawable, " to a Bitmap");
                return null;
            }
        }

        CachedResource transformedResource = wrapped.transform(context, converted, w, h);

        // If the wrapped transformation changed nothing, the converted bitmap is released and the
        // original drawable is kept.
        if (transformedResource.equals(converted)) {
            transformedResource.recycle();
            return resource;
        } else {
            Resources resources = context.getResources();

            return new BitmapDrawableWrapper(resources, transformedResource);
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
