package unnamed;

/** A seek map for a stream that can only be read from the start. */
public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    /**
     * The start position given; no other seek point is kept.
     */
    public final long startPosition;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
