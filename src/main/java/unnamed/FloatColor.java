package unnamed;

/** A colour as four float channels: alpha, red, green and blue. */
public final class FloatColor {
    public final float alpha;
    public final float red;
    public final float green;
    public final float blue;

    /**
     * Takes alpha first, then red, green and blue; no channel is clamped.
     */
    public FloatColor(float alpha, float red, float green, float blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
