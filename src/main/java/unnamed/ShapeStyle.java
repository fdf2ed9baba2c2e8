package unnamed;

/** An icon shape: a rounded square whose corner radius is a fraction of the icon size (0.5 is a circle). */
public final class ShapeStyle {
    /**
     * Mutable: replacing current changes the style that measure gives every later icon.
     */
    public static ShapeStyle current = new ShapeStyle("squircle", 0.3f);
    public static final ShapeStyle fallback = new ShapeStyle("circle", 0.5f);

    public final String name;
    public final float cornerFraction;

    public ShapeStyle(String name, float cornerFraction) {
        this.name = name;
        this.cornerFraction = cornerFraction;
    }
}
