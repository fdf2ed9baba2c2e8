package unnamed;

/** Marks something as needing to be drawn again. */
public interface Invalidator {
    /**
     * Implementations decide what is redrawn; a LayoutHost may hold one or null.
     */
    void invalidate();
}
