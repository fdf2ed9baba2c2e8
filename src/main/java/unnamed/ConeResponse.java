package unnamed;

/** The CAM16 matrix from CIE XYZ to cone responses. */
public final class ConeResponse {
    /**
     * Row-major: multiplying by XYZ as a column gives the three cone responses.
     */
    public static final double[][] MATRIX = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127}};

    private ConeResponse() {
    }
}
