package unnamed;

/** Builds rectangles from packed offsets and sizes. */
public final class RectUtils {
    private RectUtils() {
    }

    /** The rectangle at the packed offset with the packed size. */
    public static RectBounds rect(long offset, long size) {
        float left = SizeOps.width(offset);
        float top = SizeOps.height(offset);
        // Right and bottom are offset plus size. For example, offset (10, 20) and size (30, 40)
        // give edges 10, 20, 40, 60.
        return new RectBounds(left, top, left + SizeOps.width(size), top + SizeOps.height(size));
    }
}
