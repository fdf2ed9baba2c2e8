/*
 * In mode 0, consumes a ByteBuffer by moving its position to the limit; other modes leave it
 * unchanged.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferSkipper extends BufferHandler {
    public final int mode;

    public BufferSkipper(String str, int i) {
        super(str);
        this.mode = i;
    }

    private final void discardBuffer(ByteBuffer byteBuffer) {
    }

    @Override
    public final void skipBytes(ByteBuffer byteBuffer) {
        switch (this.mode) {
            case 0:
                ((Buffer) byteBuffer).position(byteBuffer.remaining() + byteBuffer.position());
                return;
            default:
                return;
        }
    }
}
