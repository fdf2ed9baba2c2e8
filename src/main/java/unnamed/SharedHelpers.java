package unnamed;

/** Paragraph bounds in text. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The start of the paragraph holding offset: just after the previous line break, or 0. */
    public static int boundaryStart(String text, int offset) {
        // Offsets past the end are clamped to the length. A negative offset is returned unchanged.
        int index = Math.min(offset, text.length());
        while (index > 0 && text.charAt(index - 1) != '\n') {
            index--;
        }
        return index;
    }

    /** The end of the paragraph holding offset: the next line break, or the text's length. */
    public static int boundaryEnd(String text, int offset) {
        // Negative offsets are clamped to 0. For "ab\ncd", offset 1 gives 2 and offset 3 gives 5.
        int index = Math.max(offset, 0);
        while (index < text.length() && text.charAt(index) != '\n') {
            index++;
        }
        return index;
    }
}
