package unnamed;

/** Packs a text range's start and end into one long. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        // The end is masked so that a negative end cannot fill the high half with ones; pack(1, 2)
        // is 0x100000002.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
