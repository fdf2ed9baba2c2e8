package unnamed;

/** A surface to draw on. */
public interface DrawContext {
    /**
     * Both arguments are packed longs, and color comes before topLeft.
     */
    void drawRect(long color, long topLeft);
}
