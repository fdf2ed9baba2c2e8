package unnamed;

import java.nio.ByteBuffer;

/** A byte source backed by a ByteBuffer; its position is the buffer's. */
public class ReadableSource {
    public ByteBuffer buffer;

    public long position() {
        // buffer must be set before this is called. The int position is widened to long.
        return buffer.position();
    }
}
