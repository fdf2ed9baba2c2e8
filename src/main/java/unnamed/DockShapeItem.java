package unnamed;

/** One shape that dock icons can take: a named SVG path on a 100 x 100 box. */
public final class DockShapeItem {
    /** The theme's own shape: icons are left as they are. */
    public static final DockShapeItem DEFAULT = new DockShapeItem("default", null);
    /**
     * Two arcs of radius 50 run from top centre to bottom centre and back, so the circle fills the
     * 100 x 100 box.
     */
    public static final DockShapeItem CIRCLE = new DockShapeItem("circle", "M50,0 A50,50 0 1 1 50,100 A50,50 0 1 1 50,0 Z");

    public final String name;
    /** The shape's path data, or null for DEFAULT. */
    public final String pathData;

    public DockShapeItem(String name, String pathData) {
        this.name = name;
        this.pathData = pathData;
    }
}
