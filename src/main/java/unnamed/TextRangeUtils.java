package unnamed;

/** Helpers for text ranges packed into a long (start in the high half, end in the low half). */
public final class TextRangeUtils {
    public static final int NONE = -1;

    public static int end(long range) {
        // Takes the low 32 bits as an int, so pack(3, -1) gives back an end of -1 intact.
        return (int) (range & 4294967295L);
    }
}
