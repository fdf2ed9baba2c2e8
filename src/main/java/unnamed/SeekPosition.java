package unnamed;

/** Where an extractor asks the caller to continue reading from. */
public final class SeekPosition {
    public long position;
}
