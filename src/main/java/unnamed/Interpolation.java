package unnamed;

/** Interpolation helpers. */
public final class Interpolation {
    private Interpolation() {
    }

    /** a weighted by t plus b weighted by (1 - u). */
    public static float blend(float a, float t, float b, float u) {
        // The two weights are independent; with u equal to t this moves from b at t = 0 to a at t
        // = 1, e.g. blend(10, 0.25, 2, 0.25) = 4.
        return a * t + b * (1.0f - u);
    }
}
