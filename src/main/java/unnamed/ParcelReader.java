package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

/** sRGB helpers of the colour code: channel linearization and the matrix from linear sRGB to XYZ. */
public final class ParcelReader {
    /**
     * The middle row holds the luminance weights: Y = 0.2126 R + 0.7152 G + 0.0722 B for linear
     * input.
     */
    public static final double[][] rgbToXyz = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};

    private ParcelReader() {
    }

    /** A 0..255 sRGB channel as a linear value on a 0..100 scale. */
    public static double linearized(int channel) {
        return ColorUtils.linearized(channel);
    }
}
