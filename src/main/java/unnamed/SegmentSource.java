package unnamed;

/** Text boundaries that a {@link SegmentFinderImpl} walks. */
public interface SegmentSource {
    /**
     * Return SegmentFinder.DONE when no boundary lies in that direction.
     */
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
