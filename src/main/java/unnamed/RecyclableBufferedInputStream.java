package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Glide's ExceptionPassthroughInputStream (its pool and setter are private in Glide): reads through
 * source and keeps the IOException a read threw, so a decode can tell a bad stream from bad data.
 */
public final class RecyclableBufferedInputStream extends InputStream {
    /** Released wrappers, reused by later decodes; guard with synchronized (pool). */
    public static final ArrayDeque pool = new ArrayDeque();

    /**
     * Every call forwards to this stream, so it must be non-null while the wrapper is in use;
     * release sets it to null.
     */
    public InputStream source;
    /**
     * Holds the last IOException thrown through this wrapper. It is null until a read, reset or
     * skip fails, and release clears it.
     */
    public IOException exception;

    @Override
    public int available() throws IOException {
        return source.available();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public void mark(int readLimit) {
        source.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return source.read();
        } catch (IOException e) {
            // The exception is recorded and then rethrown, so the caller still sees it and the
            // wrapper keeps it for later.
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return source.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            source.reset();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            return source.skip(count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    /** Lets go of the source and puts this wrapper back in the pool. */
    public void release() {
        // Both fields are cleared before the wrapper goes back to the pool. A reused wrapper then
        // carries no stale exception and no link to the old stream.
        exception = null;
        source = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
