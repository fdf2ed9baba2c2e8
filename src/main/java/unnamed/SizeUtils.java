package unnamed;

/** Reads a packed size (Compose Size): width's float bits high, height's low. */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        // The mask and the int cast give the same low bits that SizeOps.height reads.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
