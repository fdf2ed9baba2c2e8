package unnamed;

/** An extractor input that can be read ahead (peeked) without consuming the data. */
public interface BufferedSampleInput extends ExtractorInput {
    /** Moves the peek position on by length; false at end of input when allowed. */
    boolean advancePeek(int length, boolean allowEndOfInput);

    /** Peeks length bytes into target at offset; false at end of input when allowed. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
