package unnamed;

/** One colour of a palette and how many pixels have it. */
public class PaletteSwatch {
    public final int rgb;
    /**
     * The number of pixels that have this colour in the palette's bitmap.
     */
    public final int population;

    public PaletteSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }
}
