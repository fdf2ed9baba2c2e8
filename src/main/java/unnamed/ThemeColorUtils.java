/*
 * Resolves theme colors from a Context: a single color, a ColorStateList, or a disabled form of a
 * color attribute. A separate check logs an error when the theme lacks the AppCompat
 * windowActionBar attribute. Color lookups share one static one-element attribute array that each
 * call overwrites before reading.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import androidx.core.graphics.ColorUtils;
import com.welrovan.oreo.R;

public abstract class ThemeColorUtils {
    /**
     * One TypedValue per thread, created by getDisabledColor on first use.
     */
    public static final ThreadLocal tlsTypedValue = new ThreadLocal();
    /**
     * A negative state id means that state is absent, so this matches states without enabled.
     */
    public static final int[] STATE_DISABLED = new int[]{-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_CHECKED = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE = new int[0];
    /**
     * Each resolve call overwrites this with the requested attribute.
     */
    public static final int[] reusableState = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // Only logs and does not throw, using windowActionBar as the sign of an AppCompat
            // theme.
            if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // The finally block recycles the array even if logging throws.
            array.recycle();
        }
    }

    public static int getDisabledColor(Context context, int i) {
        ColorStateList list = resolveColorStateList(context, i);
        // A stateful list gives its disabled-state color, falling back to its default; otherwise
        // the color's alpha is scaled by the theme's disabledAlpha.
        if (list == null || !list.isStateful()) {
            TypedValue typedValue = (TypedValue) tlsTypedValue.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                tlsTypedValue.set(typedValue);
            }
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
            float f = typedValue.getFloat();
            int resolveColor = resolveColor(context, i);
            // Example: alpha 255 with disabledAlpha 0.5 gives Math.round(127.5) = 128, with RGB
            // unchanged.
            return ColorUtils.setAlphaComponent(resolveColor, Math.round(((float) Color.alpha(resolveColor)) * f));
        }
        return list.getColorForState(STATE_DISABLED, list.getDefaultColor());
    }

    public static int resolveColor(Context context, int i) {
        int[] iArr = reusableState;
        iArr[0] = i;
        ThemedAttributes attrs = ThemedAttributes.obtain(context, null, iArr);
        try {
            // Yields 0 when the attribute holds no color.
            i = ((TypedArray) attrs.wrapped).getColor(0, 0);
            return i;
        } finally {
            // The finally block recycles the attributes even if reading the color throws.
            attrs.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] iArr = reusableState;
        iArr[0] = i;
        ThemedAttributes attrs = ThemedAttributes.obtain(context, null, iArr);
        try {
            ColorStateList i2 = attrs.getColorStateList(0);
            return i2;
        } finally {
            attrs.recycle();
        }
    }
}
