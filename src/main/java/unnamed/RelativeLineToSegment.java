/*
 * Holds one relative line segment as an immutable x and y offset, with value-based equality,
 * hashing and a readable form.
 */
package unnamed;

public final class RelativeLineToSegment extends PathSegment {

    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=".concat(String.valueOf(dx)) + ", dy=" + dy + ')';
    }

    @Override
    public int hashCode() {
        // The bit patterns agree with Float.compare in equals, so NaN equals NaN and 0.0 differs
        // from -0.0, and equal objects always get equal hashes.
        return Float.floatToIntBits(dx) * 31 + Float.floatToIntBits(dy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) other;
        return Float.compare(this.dx, relativeLineToSegment.dx) == 0 &&
                Float.compare(this.dy, relativeLineToSegment.dy) == 0;
    }

}
