package unnamed;

/** A border stroke: its width in dp and the brush it paints with. */
public final class StrokeSpec {
    /**
     * In dp, not pixels.
     */
    public final float width;
    public final FillBrush brush;

    public StrokeSpec(float width, FillBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
