package unnamed;

/** One drawn part of a progress indicator: its start and end fractions, colour and gap size. */
public class IndicatorSegment {
    /**
     * The fields stay mutable, so one instance can be refilled for each segment.
     */
    public float startFraction;
    public float endFraction;
    public int color;
    public int gapSize;
}
