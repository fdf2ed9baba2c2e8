package unnamed;

import okio.Buffer;

/** A {@link Source} that forwards reads to a delegate, with the closed flag and end hook of an HTTP body source. */
public abstract class ForwardingSource implements Source {
    public final Source delegate;
    public boolean closed;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // Passes the delegate's result through, including -1 at the end; complete is not called
        // here.
        return delegate.read(sink, byteCount);
    }

    @Override
    public void close() {
        // Does not set closed or call complete.
        delegate.close();
    }

    /** Called once when the body has been read to its end or closed; the base does nothing. */
    public void complete() {
    }
}
