package unnamed;

/** Packs a text size (see TextUnits). */
public final class TextUnitUtils {

    private TextUnitUtils() {
    }

    public static long pack(float value, long type) {
        // The type must already sit in the high half (for example 1L << 32 for sp); it is OR-ed in
        // without a shift.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
