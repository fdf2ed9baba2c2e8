package unnamed;

/** A width and height in whole pixels. */
public final class IntSize {
    /**
     * One shared zero size; the fields are final, so every caller can reuse it.
     */
    public static final IntSize Zero = new IntSize(0, 0);

    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
