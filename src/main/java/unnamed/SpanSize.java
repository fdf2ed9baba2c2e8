/*
 * An immutable pair of horizontal and vertical cell spans. It can serve as a map or set key
 * because equals and hashCode both use the two fields.
 */
package unnamed;

/** A widget's size in launcher cells; equal spans compare equal. */
public final class SpanSize {
    public final int spanX;
    public final int spanY;

    public SpanSize(int spanX, int spanY) {
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SpanSize)) {
            return false;
        }
        SpanSize size = (SpanSize) other;
        return this.spanX == size.spanX && this.spanY == size.spanY;
    }

    @Override
    public final int hashCode() {
        // Span (2,3) hashes to 2*31+3 = 65, while (3,2) hashes to 95, so swapped spans usually
        // land in different buckets.
        return this.spanX * 31 + this.spanY;
    }
}
