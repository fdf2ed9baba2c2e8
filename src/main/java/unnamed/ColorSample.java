package unnamed;

/** A colour sampled from the wallpaper. */
public final class ColorSample {
    /**
     * An ARGB int; ColorAnalyzer reads only its red, green and blue.
     */
    public final int color;

    public ColorSample(int color) {
        this.color = color;
    }
}
