package unnamed;

/** Something that refreshes itself on update. */
public interface UpdateTarget {
    /**
     * Called to refresh; the implementation decides what it redraws or reloads.
     */
    void update();
}
