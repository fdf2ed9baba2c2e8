package unnamed;

/** One entry of an item buffer. */
public final class BufferEntry {
    /**
     * The value is fixed at construction and is stored as given.
     */
    public final Object value;

    public BufferEntry(Object value) {
        this.value = value;
    }
}
