package unnamed;

/** Receives the tracks an extractor finds; endTracks says there are no more. */
public interface SampleOutputSink {
    void endTracks();
}
