package unnamed;

import java.nio.ByteBuffer;

/** Takes a range of a {@link ReadableSource} and reports through a callback when done. */
public interface BufferSink {
    /**
     * Reads length bytes of source into buffer, then reports through the callback.
     */
    void readRange(ReadableSource source, ByteBuffer buffer, long length, CompletionCallback callback);
}
