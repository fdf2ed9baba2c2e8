package unnamed;

/** A byte array read front to back, big-endian. */
public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Makes the buffer hold limit bytes (growing data if needed) and reads from the start again. */
    public void reset(int limit) {
        if (data.length < limit) {
            // The array grows without copying, so earlier bytes are lost and callers refill it
            // after reset.
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public long readUnsignedInt() {
        // For example, the bytes 00 00 01 02 read as 258. The 0xFF masks keep sign bits out of the
        // result.
        long value = (data[position] & 0xFFL) << 24 | (data[position + 1] & 0xFFL) << 16
                | (data[position + 2] & 0xFFL) << 8 | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
