package unnamed;

/** Reads ahead for seeking in a stream. */
public interface ExtractorSeeker {
    /**
     * Reads and seeks work on one stream; a seek moves where later reads start.
     */
    long read(ExtractorInput input);

    void seek(long offset);
}
