package unnamed;

/** A measured value with the text range it covers (start in the low 32 bits of packedRange). */
public class Measured {
    /**
     * The start is (int) packedRange, so 0x0000000500000002 starts at 2.
     */
    public long packedRange;
    public Source source;
    public Object value;

    /** The measured value, or null when it is missing. */
    public Object valueOrNull() {
        return value;
    }

    /** Where the measurement came from. */
    public static class Source {
        public int kind;
    }
}
