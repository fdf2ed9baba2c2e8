package unnamed;

/** An outline that is a plain rectangle. */
public class RectangleOutline extends ShapeOutline {
    /**
     * The rectangle this outline covers, in the pixel edges of RectBounds.
     */
    public final RectBounds rect;

    public RectangleOutline(RectBounds rect) {
        this.rect = rect;
    }
}
