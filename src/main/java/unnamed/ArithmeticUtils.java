package unnamed;

/** Small arithmetic helpers of the colour code. */
public final class ArithmeticUtils {
    private ArithmeticUtils() {
    }

    /** (a * b + c) / d. */
    public static double multiplyAddDivide(double a, double b, double c, double d) {
        // Example: (2 * 3 + 4) / 5 = 2.0; d of 0 gives infinity or NaN, never an exception.
        return (a * b + c) / d;
    }
}
