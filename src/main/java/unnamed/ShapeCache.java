package unnamed;

/** The shared grid option cache of the grid section, built once from a GridConfig. */
public class ShapeCache {
    /**
     * The instance is static and shared. The constructor does not assign it, so it is set from
     * outside.
     */
    public static ShapeCache instance;

    public final GridConfig config;

    public ShapeCache(GridConfig config) {
        this.config = config;
    }
}
