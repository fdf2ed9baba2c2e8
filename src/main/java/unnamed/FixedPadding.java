package unnamed;

/** Padding with fixed start, top, end and bottom values in dp. */
public final class FixedPadding implements PaddingSpec {
    /**
     * All values are in dp and stored unchecked, so negative values pass through.
     */
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
