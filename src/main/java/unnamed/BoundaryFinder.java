package unnamed;

/** Finds the text range around an offset in a laid-out text, packed as TextRanges.pack gives it. */
public interface BoundaryFinder {
    /**
     * Offset is a character index into the layout's text; the result packs the range's start and
     * end into one long.
     */
    long getBoundary(LayoutSnapshot layout, int offset);
}
