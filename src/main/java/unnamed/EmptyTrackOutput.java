package unnamed;

/** A track output that drops everything. */
public class EmptyTrackOutput implements TrackOutput {
}
