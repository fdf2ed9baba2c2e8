package unnamed;

/** An immutable map kept as one array of alternating keys and values. */
public class CompactImmutableMap {
    /**
     * Key i is at index 2i and its value at 2i + 1.
     */
    public final Object[] keysAndValues;
    public final int size;

    public CompactImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
