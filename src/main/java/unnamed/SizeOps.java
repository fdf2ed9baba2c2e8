package unnamed;

/** Reads a size packed into a long: the width's float bits high, the height's low. */
public final class SizeOps {
    private SizeOps() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /**
     * The int cast keeps the low 32 bits, which hold the height.
     */
    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
