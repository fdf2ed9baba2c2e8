package unnamed;

/** One period of a playback timeline, filled in by PlaybackTimeline.getPeriod. */
public class TimelinePeriod {
}
