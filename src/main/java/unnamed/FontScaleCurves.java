package unnamed;

/** The platform's nonlinear font scalings (Android 14), for font scales of 1.15 and above. */
public final class FontScaleCurves {
    /**
     * Must stay ascending, with one entry for each CURVES entry at the same index.
     */
    public static final float[] SCALES = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};
    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    /**
     * Each curve maps 100 sp to 100 sp, so very large text is not scaled further.
     */
    private static final ScaleCurve[] CURVES = {
            new ScaleCurve(FROM_SP, new float[]{9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f}),
            new ScaleCurve(FROM_SP, new float[]{10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f}),
            new ScaleCurve(FROM_SP, new float[]{12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f}),
            new ScaleCurve(FROM_SP, new float[]{14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f}),
            new ScaleCurve(FROM_SP, new float[]{16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f})};

    private FontScaleCurves() {
    }

    /** The curve of the largest table scale not above the font scale, or null below 1.15. */
    public static ScaleCurve forScale(float fontScale) {
        ScaleCurve curve = null;
        // Keeps overwriting, so the last matching scale wins: 1.6 matches 1.15, 1.3 and 1.5,
        // giving the 1.5 curve. NaN matches none and gives null.
        for (int i = 0; i < SCALES.length; i++) {
            if (fontScale >= SCALES[i]) {
                curve = CURVES[i];
            }
        }
        return curve;
    }
}
