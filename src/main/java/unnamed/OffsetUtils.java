/*
 * Packs a pair of floats into a single long value.
 */
package unnamed;

/** Packs an offset (see OffsetParts). */
public final class OffsetUtils {

    private OffsetUtils() {
    }

    public static long pack(float x, float y) {
        // Masking y's bits to the low 32 keeps a negative y's sign extension from overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
