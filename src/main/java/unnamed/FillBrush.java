package unnamed;

/** A brush that paints one solid colour (in ColorValue's packed form). */
public final class FillBrush {
    /**
     * The colour is packed into a long in the form ColorValue uses.
     */
    public final long color;

    public FillBrush(long color) {
        this.color = color;
    }
}
