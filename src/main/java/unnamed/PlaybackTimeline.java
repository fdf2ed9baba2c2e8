package unnamed;

/** A playback timeline: an ordered list of periods, each with a uid. */
public interface PlaybackTimeline {
    boolean isEmpty();

    Object getUidOfPeriod(int periodIndex);

    int getIndexOfPeriod(Object uid);

    /**
     * Fills in and returns the given period, and setIds asks for its ids as well.
     */
    TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);
}
