package unnamed;

import com.google.android.material.color.utilities.TonalPalette;

/** The tones of one hue and chroma, from Material's tonal palette. */
public final class HuePalette {
    public final TonalPalette palette;

    /**
     * Private, so instances come only from create.
     */
    private HuePalette(TonalPalette palette) {
        this.palette = palette;
    }

    public static HuePalette create(double hue, double chroma) {
        return new HuePalette(TonalPalette.fromHueAndChroma(hue, chroma));
    }

    /** The ARGB colour of a tone from 0 (black) to 100 (white). */
    public int toneColor(int tone) {
        // Tones outside 0 to 100 are passed on to TonalPalette unchecked.
        return palette.tone(tone);
    }
}
