/*
 * Enum constants are single instances, so the four coordinates are shared process-wide and
 * describe one crop window at a time. adjustToPoint and offset move one edge. With a fixed aspect
 * ratio, adjustToAspectRatio derives an edge from the other three, and isOutOfBounds tests that
 * derivation in advance. snapToRect and isOutsideMargin relate edges to the image rect.
 */
package unnamed;

import android.graphics.Rect;

/** The four edges of the crop window; each holds its current coordinate in view pixels. */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /** The smallest side the crop window may have. */
    public static final int MIN_CROP_LENGTH_PX = 40;

    /**
     * Public and mutable; every method reads the other constants' current values.
     */
    public float coordinate;

    public void offset(float distance) {
        coordinate += distance;
    }

    /** Moves this edge to the point, snapping to the image edge within snapRadius and keeping the minimum size. */
    public void adjustToPoint(float x, float y, float snapRadius, float aspectRatio, Rect imageRect) {
        switch (this) {
            case LEFT:
                // The snap test is also true when the point lies left of the image, so the edge
                // never passes the image that way. Otherwise the edge stays at least 40 times
                // max(1, ratio) left of RIGHT: with RIGHT at 120 and ratio 2, x = 100 becomes 40.
                coordinate = x - imageRect.left < snapRadius ? imageRect.left
                        : Math.min(x, RIGHT.coordinate - MIN_CROP_LENGTH_PX * Math.max(1.0f, aspectRatio));
                break;
            case TOP:
                // The vertical minimum grows for tall ratios instead: ratio 0.5 needs 80 px of
                // height.
                coordinate = y - imageRect.top < snapRadius ? imageRect.top
                        : Math.min(y, BOTTOM.coordinate - MIN_CROP_LENGTH_PX * Math.max(1.0f, 1.0f / aspectRatio));
                break;
            case RIGHT:
                coordinate = imageRect.right - x < snapRadius ? imageRect.right
                        : Math.max(x, LEFT.coordinate + MIN_CROP_LENGTH_PX * Math.max(1.0f, aspectRatio));
                break;
            default:
                coordinate = imageRect.bottom - y < snapRadius ? imageRect.bottom
                        : Math.max(y, TOP.coordinate + MIN_CROP_LENGTH_PX * Math.max(1.0f, 1.0f / aspectRatio));
                break;
        }
    }

    /** Recomputes this edge from the other three so the window has the aspect ratio (width / height). */
    public void adjustToAspectRatio(float aspectRatio) {
        coordinate = aspectCoordinate(LEFT.coordinate, TOP.coordinate, RIGHT.coordinate, BOTTOM.coordinate, aspectRatio);
    }

    private float aspectCoordinate(float left, float top, float right, float bottom, float aspectRatio) {
        switch (this) {
            case LEFT:
                // With right 300, top 0, bottom 100 and ratio 2, LEFT comes out at 100, giving a
                // 200x100 window.
                return right - aspectRatio * (bottom - top);
            case TOP:
                return bottom - (right - left) / aspectRatio;
            case RIGHT:
                return left + aspectRatio * (bottom - top);
            default:
                return top + (right - left) / aspectRatio;
        }
    }

    /** True when this edge is closer to the image edge than margin (or past it). */
    public boolean isOutsideMargin(Rect rect, float margin) {
        switch (this) {
            case LEFT:
                return coordinate - rect.left < margin;
            case TOP:
                return coordinate - rect.top < margin;
            case RIGHT:
                return rect.right - coordinate < margin;
            default:
                return rect.bottom - coordinate < margin;
        }
    }

    /** Moves this edge onto the matching image edge and returns how far it moved. */
    public float snapToRect(Rect imageRect) {
        float old = coordinate;
        coordinate = imageEdge(imageRect);
        // Positive when the edge moved right or down.
        return coordinate - old;
    }

    private float imageEdge(Rect imageRect) {
        switch (this) {
            case LEFT:
                return imageRect.left;
            case TOP:
                return imageRect.top;
            case RIGHT:
                return imageRect.right;
            default:
                return imageRect.bottom;
        }
    }

    /**
     * True when snapping the given (crossing) edge to the image, moving its opposite edge back by
     * the same amount and recomputing this edge for the aspect ratio would leave the window outside
     * the image. An edge parallel to this one always counts as out of bounds.
     */
    public boolean isOutOfBounds(Edge edge, Rect imageRect, float aspectRatio) {
        // Same-axis edges include this edge itself; Java's remainder keeps -2 % 2 at 0, so both
        // orders are caught.
        if ((edge.ordinal() - ordinal()) % 2 == 0) {
            return true;
        }
        float[] c = {LEFT.coordinate, TOP.coordinate, RIGHT.coordinate, BOTTOM.coordinate};
        // Example: TOP, with LEFT at -10, RIGHT 190, BOTTOM 100, image 0,0,200,200 and ratio 2.
        // LEFT moves to 0 and RIGHT to 180, and TOP becomes 100 - 180/2 = 10; everything is
        // inside, so the result is false.
        float offset = edge.imageEdge(imageRect) - edge.coordinate;
        c[edge.ordinal()] += offset;
        // The array follows ordinal order, so +2 mod 4 is the opposite edge.
        c[(edge.ordinal() + 2) % 4] -= offset;
        c[ordinal()] = aspectCoordinate(c[0], c[1], c[2], c[3], aspectRatio);
        return c[1] < imageRect.top || c[0] < imageRect.left || c[3] > imageRect.bottom || c[2] > imageRect.right;
    }
}
