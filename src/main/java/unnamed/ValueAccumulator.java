package unnamed;

/** Collects the values processors add; values is the collection they add to. */
public final class ValueAccumulator {
    /**
     * Left null here; its type is whatever the processors store.
     */
    public Object values;
}
