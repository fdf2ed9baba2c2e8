package unnamed;

/** Compose's AnnotatedString.Range: an item (a style or annotation) over [start, end) of a text, with a tag. */
public final class SpanRange {
    public final int start;
    /**
     * end is exclusive, so an empty range has start equal to end.
     */
    public final int end;
    public final Object item;
    public final String tag;

    public SpanRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    public SpanRange(int start, int end, Object item) {
        this(start, end, item, "");
    }
}
