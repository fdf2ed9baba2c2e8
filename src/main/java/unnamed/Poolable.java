package unnamed;

/** An object that can be handed back to its pool for reuse. */
public interface Poolable {
    /**
     * Hands this object back to its pool, so it should not be used after offering.
     */
    void offer();
}
