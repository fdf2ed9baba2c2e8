/*
 * Wraps a drawable and reports the given width and height as its intrinsic size, while
 * DrawableWrapperCompat forwards drawing and other calls to the wrapped drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public final class FixedSizeDrawable extends DrawableWrapperCompat {
    public final int width;
    public final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }
}
