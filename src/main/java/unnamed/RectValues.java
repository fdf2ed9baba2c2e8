package unnamed;

/** The four edges of a rectangle. */
public final class RectValues {
    /**
     * These edges are mutable, unlike the final fields of RectBounds, so one instance can be
     * filled in place.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
}
