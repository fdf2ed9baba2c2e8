package unnamed;

/** Reads a packed text size (Compose TextUnit): unit type in the high 32 bits, value's float bits in the low. */
public final class TextUnits {

    private TextUnits() {
    }

    /** The unit type: 4294967296 (1 << 32) for sp, 8589934592 (2 << 32) for em, 0 unspecified. */
    public static long getType(long packed) {
        // Only bits 32 to 39 count; any higher bits of the packed value are dropped.
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
