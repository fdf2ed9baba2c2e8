package unnamed;

/** Reads a packed offset (Compose Offset): x's float bits high, y's low. */
public final class OffsetParts {

    private OffsetParts() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        // Gives the same bits as Offset.y. The int cast alone already keeps the low 32 bits.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
