package unnamed;

/** Ids of the colour spaces a PackedColor can name. */
public final class ColorSpaces {
    /**
     * Matches the zero low bits that ColorResources.fromArgb and ColorValue.withAlpha leave.
     */
    public static final int Srgb = 0;
}
