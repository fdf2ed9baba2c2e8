package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Unit conversions. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // For example 10 dp at density 2.625 gives 26.25, rounded to 26 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
