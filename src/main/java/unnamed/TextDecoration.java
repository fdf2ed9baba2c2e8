package unnamed;

/** Lines drawn with text, as a bit mask: 1 underline, 2 line-through. */
public final class TextDecoration {
    /**
     * The bits combine: 3 means both underline and line-through.
     */
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
