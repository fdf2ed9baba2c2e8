package unnamed;

/** Decides whether a new state value counts as equal to the old one. */
public interface EquivalencePolicy {
    /**
     * True means the new value is treated as unchanged.
     */
    boolean equivalent(Object first, Object second);
}
