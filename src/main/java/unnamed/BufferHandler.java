package unnamed;

import java.nio.ByteBuffer;

/** A named handler that skips over the bytes of a buffer. */
public abstract class BufferHandler {
    public final String name;

    public BufferHandler(String name) {
        this.name = name;
    }

    /**
     * Each handler decides how far to skip in the buffer it is given.
     */
    public abstract void skipBytes(ByteBuffer byteBuffer);
}
