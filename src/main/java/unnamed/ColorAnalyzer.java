/*
 * Classifies a sampled colour as dark when its weighted luminance falls below half.
 */
package unnamed;

import android.graphics.Color;

/** Tells dark colours from light ones by their luminance. */
public final class ColorAnalyzer {
    private static final ColorAnalyzer INSTANCE = new ColorAnalyzer();

    public static ColorAnalyzer getInstance() {
        return INSTANCE;
    }

    public boolean isDark(ColorSample sample) {
        int color = sample.color;
        // The weights sum to 1, so luminance spans 0 to 1; pure red gives 0.299, which counts as
        // dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }
}
