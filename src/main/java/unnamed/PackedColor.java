package unnamed;

/** A Compose colour packed into one long: sRGB ARGB in the high 32 bits, colour space id in the low 6 bits. */
public final class PackedColor {
    /**
     * Opaque black: alpha 0xFF and RGB zero in the high word, with colour space id 0 (sRGB) in the
     * low bits.
     */
    public static final long Black = 0xFF000000L << 32;
    /** The colour that stands for "no colour given" (colour space id 16). */
    public static final long UNSPECIFIED = 16L;

    public final long packed;

    public PackedColor(long packed) {
        this.packed = packed;
    }

    /** The colour in the given colour space; only sRGB (id 0) is packed here, so sRGB values pass as they are. */
    public static long convert(long packed, int colorSpace) {
        return packed;
    }

    public static float alphaOf(long packed) {
        // For example, 0x80 in the top byte gives 128/255, about 0.502.
        return ((packed >>> 56) & 0xFF) / 255f;
    }

    public static float redOf(long packed) {
        return ((packed >>> 48) & 0xFF) / 255f;
    }

    public static float greenOf(long packed) {
        return ((packed >>> 40) & 0xFF) / 255f;
    }

    public static float blueOf(long packed) {
        return ((packed >>> 32) & 0xFF) / 255f;
    }
}
