package unnamed;

/** A size whose width (high half) and height (low half) floats are packed into one long. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Whether the packed size has no area (width or height not above zero). */
    public static boolean isEmpty(long packed) {
        // NaN in either half counts as non-empty, because any comparison with NaN is false.
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
