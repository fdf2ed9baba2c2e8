package unnamed;

/** Base of a text segment iterator (accessibility text traversal): the text and the range helper. */
public abstract class SegmenterBase {
    private String text;

    /**
     * Both arguments are ignored.
     */
    public SegmenterBase(int kind, boolean flag) {
    }

    public void initialize(String text) {
        // Must run before getText is called.
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            // Reached when initialize has not run.
            CollectionUtils.throwUninitialized("text");
        }
        return text;
    }

    public abstract int[] rangePreceding(int offset);

    public abstract int[] rangeFollowing(int offset);

    /** The segment [start, end], or null when either is negative or they are equal. */
    public final int[] getRange(int start, int end) {
        // E.g. (3, 7) gives [3, 7]; (5, 5) and (-1, 4) give null.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
