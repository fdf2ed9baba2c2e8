package unnamed;

import android.animation.TimeInterpolator;

/**
 * Interpolator over a curve sampled into points (xValues ascending): the value at an input is read
 * between the two neighbouring samples.
 */
public final class SampledInterpolator implements TimeInterpolator {
    public float[] xValues;
    public float[] yValues;

    @Override
    public float getInterpolation(float input) {
        // Inputs outside 0..1 are clamped to the ends, so the samples only need to cover the range
        // between.
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        int low = 0;
        int high = xValues.length - 1;
        // The binary search ends with the two neighbouring samples. For example, xValues {0, 0.5,
        // 1} and input 0.7 give low 1 and high 2.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (input < xValues[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float range = xValues[high] - xValues[low];
        // Two equal neighbouring x values would divide by zero, so the lower sample's y is
        // returned instead.
        if (range == 0f) {
            return yValues[low];
        }
        float fraction = (input - xValues[low]) / range;
        return yValues[low] + fraction * (yValues[high] - yValues[low]);
    }
}
