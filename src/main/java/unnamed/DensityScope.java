package unnamed;

/** Screen density and font scale, for converting dp, sp and pixels (Compose's Density). */
public interface DensityScope {
    /** Pixels of the dp value. */
    float toPx(float dp);

    /** Dp of the pixel value. */
    float toDp(float px);

    /**
     * Multiplies sp sizes; 1 is the normal text size.
     */
    float getFontScale();

    /** Dp of a packed sp TextUnit. */
    float textUnitToDp(long sp);
}
