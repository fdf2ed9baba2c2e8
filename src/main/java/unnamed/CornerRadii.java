package unnamed;

/** Reads a packed corner radius (Compose CornerRadius): x's float bits high, y's low. */
public final class CornerRadii {

    private CornerRadii() {
    }

    public static float getX(long packed) {
        // The int cast keeps the high 32 bits, which are x's float bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
