package unnamed;

/** An offset whose x and y floats are packed into one long. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xOf(long packed) {
        // Both readers defer to Offset, so they follow whatever packing it uses.
        return Offset.x(packed);
    }

    public static float yOf(long packed) {
        return Offset.y(packed);
    }
}
