package unnamed;

import com.google.android.material.color.utilities.ViewingConditions;

/**
 * CAM16 viewing conditions, read from Material's default conditions (an average surround): the
 * factors that the colour test view uses by their roles.
 */
public final class ViewingEnvironment {
    /**
     * Built once from the library defaults; every field is fixed after that.
     */
    public static final ViewingEnvironment DEFAULT = new ViewingEnvironment(ViewingConditions.DEFAULT);

    public final double[] rgbAdaptation;
    public final double adaptationRoot;
    public final double luminanceAdaptation;
    public final double achromaticWhite;
    public final double brightnessFactor;
    public final double chromaFactor;
    public final double backgroundRatio;
    public final double baseExponent;
    /** The exponential non-linearity c of an average surround. */
    public final double surround = 0.69;
    /** The chromatic induction factor Nc of an average surround. */
    public final double chromaticInduction = 1.0;

    private ViewingEnvironment(ViewingConditions conditions) {
        rgbAdaptation = conditions.getRgbD();
        adaptationRoot = conditions.getFlRoot();
        // FL is recovered from its fourth root, FL = flRoot^4; for example 0.9^4 = 0.6561.
        luminanceAdaptation = Math.pow(adaptationRoot, 4.0);
        achromaticWhite = conditions.getAw();
        brightnessFactor = conditions.getNbb();
        // CAM16 takes the chromatic induction factor of the background equal to Nbb.
        chromaFactor = conditions.getNbb();
        backgroundRatio = conditions.getN();
        // This is the CAM16 brightness exponent 1.48 + sqrt(n); for n = 0.2 it is about 1.927.
        baseExponent = 1.48 + Math.sqrt(backgroundRatio);
    }
}
