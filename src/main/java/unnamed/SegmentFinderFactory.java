/*
 * Holds one shared factory that wraps a SegmentSource in a SegmentFinderImpl and returns it as the
 * platform's SegmentFinder.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {

    public static final SegmentFinderFactory instance = new SegmentFinderFactory();

    public SegmentFinderFactory() {
    }

    public final SegmentFinder createSegmentFinder(SegmentSource segmentSource) {
        return new SegmentFinderImpl(segmentSource);
    }
}
