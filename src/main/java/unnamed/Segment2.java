/*
 * Line shape that also keeps its endpoints as separate Vector2 objects, along with a mutable
 * position and scale fields that all start at 1.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public final class Segment2 extends LineShape {

    public Vector2 position;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float scaleStart = 1.0F;
    public float scaleEnd = 1.0F;
    /**
     * Final and set to 1 by the only constructor.
     */
    public final float pivot;
    public final Vector2 start;
    public final Vector2 end;

    public Segment2(float startX, float startY, float endX, float endY) {
        super(startX, startY, endX, endY);
        pivot = 1.0f;
        // start holds the start point, end holds the end point.
        this.start = new Vector2(startX, startY);
        this.end = new Vector2(endX, endY);
    }
}
