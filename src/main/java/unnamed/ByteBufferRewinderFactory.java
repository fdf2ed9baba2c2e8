/*
 * Declares ByteBuffer as its data type and wraps each given buffer in a DelegatingHolder2 of kind
 * 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataResetterFactory {
    @Override
    public final Class dataType() {
        return ByteBuffer.class;
    }

    @Override
    public final BufferSource create(Object obj) {
        return new DelegatingHolder2(6, (ByteBuffer) obj);
    }
}
