package unnamed;

/** Makes border strokes. */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    /** A stroke of the given width in dp, painted in one colour. */
    public static StrokeSpec create(float width, long color) {
        // The colour fills the whole stroke as one solid brush.
        return new StrokeSpec(width, new FillBrush(color));
    }
}
