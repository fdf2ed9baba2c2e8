package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;

/** Builds a ColorPalette; the filters start with the usual one (no near-black, near-white or skin tones) and may be cleared. */
public class PaletteBuilder {
    public final ArrayList<Palette.Filter> filters = new ArrayList<>();
    private final Bitmap mBitmap;

    public PaletteBuilder(Bitmap bitmap) {
        mBitmap = bitmap;
        // Lightness must lie strictly between 0.05 and 0.95. Hues from 10 to 37 degrees with
        // saturation up to 0.82 are rejected.
        filters.add((rgb, hsl) -> hsl[2] > 0.05f && hsl[2] < 0.95f
                && !(hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f));
    }

    public ColorPalette generate() {
        // The library's default filters are cleared, so only the filters in the list apply. An
        // empty list filters nothing.
        Palette.Builder builder = new Palette.Builder(mBitmap).clearFilters();
        for (Palette.Filter filter : filters) {
            builder.addFilter(filter);
        }
        return new ColorPalette(builder.generate());
    }
}
