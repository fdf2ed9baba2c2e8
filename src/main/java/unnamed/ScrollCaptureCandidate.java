package unnamed;

/**
 * Holder for a view node, its depth, its viewport bounds in window coordinates and its screen
 * coordinates. The fields never change after construction.
 */
public final class ScrollCaptureCandidate {
    public final ViewNode node;
    public final int depth;
    public final ViewBounds viewportBoundsInWindow;
    public final ScreenCoordinates coordinates;

    public ScrollCaptureCandidate(ViewNode node, int depth, ViewBounds viewportBoundsInWindow, ScreenCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order.
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBoundsInWindow + ", coordinates=" + coordinates + ")";
    }
}
