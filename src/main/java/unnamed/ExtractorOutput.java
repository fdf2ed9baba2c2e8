package unnamed;

/** Receives the tracks and the seek map an extractor finds. */
public interface ExtractorOutput {
    TrackOutput track(int id, int trackType);

    /**
     * Called after the last track call, once every track is declared.
     */
    void endTracks();

    void seekMap(SeekMap seekMap);
}
