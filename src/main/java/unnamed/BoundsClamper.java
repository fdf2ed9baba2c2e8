package unnamed;

import android.graphics.Rect;

public final class BoundsClamper extends EdgeHandle {
    public final Edge edges;

    public BoundsClamper(Edge edges) {
        super(edges, null);
        this.edges = edges;
    }

    @Override
    public final void update(float totalWidth, float totalHeight, float windowWidth, float windowHeight, Rect visibleRect) {
        Edge physicalEdges = this.edges;
        physicalEdges.adjustToPoint(totalWidth, totalHeight, windowHeight, windowWidth, visibleRect);
        Edge left = Edge.LEFT;
        float l = left.coordinate;
        float t = Edge.TOP.coordinate;
        Edge right = Edge.RIGHT;
        float r = right.coordinate;
        float b = Edge.BOTTOM.coordinate;
        // spread the width change evenly over the left and right edges
        float changedWidth = (((b - t) * windowWidth) - (r - l)) / 2.0f;
        left.coordinate = l - changedWidth;
        right.coordinate = r + changedWidth;
        // A left edge past the margin is snapped back inside and the right edge moved back by the
        // same amount, so the window stays centred; the ratio is then reapplied.
        if (left.isOutsideMargin(visibleRect, windowHeight) && !physicalEdges.isOutOfBounds(left, visibleRect, windowWidth)) {
            right.offset(-left.snapToRect(visibleRect));
            physicalEdges.adjustToAspectRatio(windowWidth);
        }
        if (right.isOutsideMargin(visibleRect, windowHeight) && !physicalEdges.isOutOfBounds(right, visibleRect, windowWidth)) {
            left.offset(-right.snapToRect(visibleRect));
            physicalEdges.adjustToAspectRatio(windowWidth);
        }
    }
}
