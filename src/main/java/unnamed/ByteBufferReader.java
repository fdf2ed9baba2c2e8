/*
 * Records a span of a readable source and moves the source's buffer past it. The start is the
 * position before the skip and the end the position after. The completion callback is kept beside
 * them, and the given byte buffer is not written.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader extends BufferHolder implements BufferSink {
    @Override
    public final void readRange(ReadableSource readableSource, ByteBuffer byteBuffer, long j, CompletionCallback completionCallback) {
        readableSource.position();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.source = readableSource;
        this.start = readableSource.position();
        long target = readableSource.position() + j;
        // Skip the source past the given length
        ((Buffer) (ByteBuffer) readableSource.buffer).position((int) target);
        this.end = readableSource.position();
        this.callback = completionCallback;
    }
}
