package unnamed;

/** An integer offset whose x (high half) and y (low half) are packed into one long. */
public final class IntOffset {
    public long packedValue;

    public IntOffset() {
    }

    public IntOffset(int x, int y) {
        // Masking y stops a negative y from filling the high x half; e.g. (1, -1) packs to
        // 0x00000001FFFFFFFF.
        this.packedValue = ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
