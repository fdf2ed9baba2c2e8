package unnamed;

/** A 2D offset packed into one long: x in the high 32 bits, y in the low 32 bits (float bits). */
public final class Offset {
    public final long packedValue;

    public Offset(float x, float y) {
        this.packedValue = pack(x, y);
    }

    private static long pack(float x, float y) {
        // Masking y's bits stops sign extension from overwriting x. For example, x=1f and y=-1f
        // pack to 0x3F800000BF800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        // The arithmetic shift is harmless because the int cast keeps only the low 32 bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** a minus b, component by component. */
    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }
}
