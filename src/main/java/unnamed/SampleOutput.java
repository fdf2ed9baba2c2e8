package unnamed;

/** Receives the metadata of written media samples (time, flags, size, offset, crypto data). */
public interface SampleOutput {
    /**
     * timeUs is in microseconds; size and offset are byte counts.
     */
    void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
