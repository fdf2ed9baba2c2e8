/*
 * Converts font sizes between sp and dp along a piecewise-linear curve, where both directions use
 * the same lookup with the arrays swapped.
 */
package unnamed;

/** A nonlinear font scaling: sp sizes and the dp they are shown at, interpolated linearly between. */
public final class ScaleCurve {
    private final float[] fromSp;
    private final float[] toDp;

    public ScaleCurve(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public float spToDp(float sp) {
        return lookup(fromSp, toDp, sp);
    }

    public float dpToSp(float dp) {
        return lookup(toDp, fromSp, dp);
    }

    /**
     * Works on the magnitude and puts the sign back at the end. With fromSp {10, 20} and toDp {10,
     * 30}, 15 falls in the second segment and gives 10 + 0.5 * 20 = 20. Past the last point the
     * value scales by the last ratio, so 40 gives 40 * 30 / 20 = 60.
     */
    private static float lookup(float[] from, float[] to, float value) {
        float sign = Math.signum(value);
        float abs = Math.abs(value);
        for (int i = 0; i < from.length; i++) {
            if (abs <= from[i]) {
                float startFrom = i == 0 ? 0 : from[i - 1];
                float startTo = i == 0 ? 0 : to[i - 1];
                float fraction = (abs - startFrom) / (from[i] - startFrom);
                return sign * (startTo + fraction * (to[i] - startTo));
            }
        }
        int last = from.length - 1;
        return sign * abs * to[last] / from[last];
    }
}
