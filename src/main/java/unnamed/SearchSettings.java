package unnamed;

import android.content.SharedPreferences;

import com.google.android.material.color.utilities.MathUtils;

/** The search page's own settings file ("search_setting"), opened on first use. */
public final class SearchSettings {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider INSTANCE = () -> null;
    /**
     * Null until assigned; nothing in this class opens it.
     */
    public static SharedPreferences prefs;

    /** The row vector times the matrix, as the colour code that R8 merged here multiplies. */
    public static double[] multiply(double[] row, double[][] matrix) {
        // Takes a 3-element vector and a 3x3 matrix and gives 3 elements.
        return MathUtils.matrixMultiply(row, matrix);
    }
}
