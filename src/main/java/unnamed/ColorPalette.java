package unnamed;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/** The colours of a bitmap, from AndroidX's palette. */
public class ColorPalette {
    public final List<PaletteSwatch> swatches = new ArrayList<>();
    private final Palette mPalette;
    /** The text field colours built from this palette, made once by AnrWatchdog.rememberStyle. */
    public FieldColors cachedFieldColors;

    public ColorPalette(Palette palette) {
        mPalette = palette;
        // Kept in the palette's swatch order, with each swatch's rgb and population.
        for (Palette.Swatch swatch : palette.getSwatches()) {
            swatches.add(new PaletteSwatch(swatch.getRgb(), swatch.getPopulation()));
        }
    }

    /**
     * AndroidX returns defaultColor when the palette has no dominant swatch.
     */
    public int getDominantColor(int defaultColor) {
        return mPalette.getDominantColor(defaultColor);
    }
}
