package unnamed;

/**
 * A colour in Compose's packed form (an sRGB colour keeps its ARGB bits in the high 32 bits).
 * TRANSPARENT is fully transparent black.
 */
public final class ColorValue {
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The same sRGB colour with its alpha replaced, for example 0.38f for a disabled look. */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        // Alpha is clamped to 0..1: 0.38f gives round(96.9) = 97, which is 0x61.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        // The mask stops a negative int from sign-extending; the low 32 bits stay zero (Srgb).
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }
}
