package unnamed;

/** How an icon is placed in its shape: scale, offset, padding, alpha and flags. */
public final class ShapeParams {
    /**
     * scale, alpha and flags stay mutable so they can be adjusted after construction. Alpha starts
     * fully opaque.
     */
    public float scale;
    public final float offsetX;
    public final float offsetY;
    public final ShapeStyle style;
    public final float padding;
    public float alpha = 1.0f;
    public int flags;

    public ShapeParams(float scale, float offsetX, float offsetY, ShapeStyle style, float padding) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.style = style;
        this.padding = padding;
    }
}
