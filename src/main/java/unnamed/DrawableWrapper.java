package unnamed;

import android.graphics.drawable.Drawable;

/** Wraps a dialog icon so it can be given one intrinsic size for both sides. */
public class DrawableWrapper extends android.graphics.drawable.DrawableWrapper {
    private int intrinsicSize = -1;

    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    /** The width and height the icon reports; -1 keeps those of the wrapped drawable. */
    public void setIntrinsicSize(int size) {
        intrinsicSize = size;
        // Asks the drawable's callback to redraw with the new size.
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // 0 is a valid size; only negative values fall back to the wrapped drawable.
        return intrinsicSize >= 0 ? intrinsicSize : super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicSize >= 0 ? intrinsicSize : super.getIntrinsicHeight();
    }
}
