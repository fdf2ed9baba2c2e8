package unnamed;

/** A target that can drop what it holds. */
public interface ClearableTarget {
    /**
     * Drops the held content and reports nothing back.
     */
    void clear();
}
