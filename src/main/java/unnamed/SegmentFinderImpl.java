/*
 * Adapts a SegmentSource to the platform's SegmentFinder, passing each of the four boundary
 * queries straight through with the same offset and returning its result unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

/** A platform SegmentFinder over a {@link SegmentSource}. */
public final class SegmentFinderImpl extends SegmentFinder {
    /**
     * All boundary results come from this source, so its boundary contract applies as is.
     */
    private final SegmentSource source;

    public SegmentFinderImpl(SegmentSource source) {
        this.source = source;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return source.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return source.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return source.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return source.nextEndBoundary(offset);
    }
}
