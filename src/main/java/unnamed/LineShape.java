/*
 * Immutable segment from (startX, startY) to (endX, endY), with coordinates set once in the
 * constructor.
 */
package unnamed;

/** A straight line between two points. */
public class LineShape {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public LineShape(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
