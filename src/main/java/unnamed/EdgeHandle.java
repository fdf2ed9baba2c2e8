package unnamed;

import android.graphics.Rect;

/** A crop window handle: the edges it moves and how a drag to a point updates the window. */
public abstract class EdgeHandle {
    public final Edge horizontalEdge;
    public final Edge verticalEdge;

    /**
     * The handle drags these two edges together whenever update runs.
     */
    public EdgeHandle(Edge horizontalEdge, Edge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    /** Moves the handle to (x, y) keeping the aspect ratio, inside the image rect, snapping within snapRadius. */
    public abstract void update(float x, float y, float aspectRatio, float snapRadius, Rect imageRect);
}
