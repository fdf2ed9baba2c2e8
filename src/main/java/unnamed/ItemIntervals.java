package unnamed;

/** The intervals of a lazy list's content; size is the total item count they cover. */
public class ItemIntervals {
    /**
     * The total item count across all intervals, not the number of intervals.
     */
    public int size;
}
