package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Styled attributes read with AppCompat's color state lists (wrapped is the TypedArray); the
 * object also carries the view it styles (hostView) and the source it belongs to.
 */
public class ThemedAttributes {
    public final Object wrapped;
    public Object hostView;
    public Object source;
    private final Context context;

    private ThemedAttributes(Context context, TypedArray array) {
        this.context = context;
        this.wrapped = array;
    }

    public static ThemedAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        // The array must be released with recycle once reading is done.
        return new ThemedAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    /** The color state list of the attribute at index, resolving AppCompat color resources. */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) wrapped;
        // A referenced resource is loaded through AppCompat first; a plain colour, or a reference
        // AppCompat cannot load, falls back to the array's own reading.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Null when the attribute is not set.
        return array.getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) wrapped).recycle();
    }
}
