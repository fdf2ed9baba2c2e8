package unnamed;

/** Remembers the source range [start, end) last read and the callback to tell. */
public abstract class BufferHolder {
    public ReadableSource source;
    /**
     * The start is inclusive and the end exclusive, so the range length is end - start.
     */
    public long start;
    public long end;
    public CompletionCallback callback;
}
