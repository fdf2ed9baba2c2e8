package unnamed;

/** Compose's Snapshot as a snapshot-taking function returns it: token() is its snapshot id. */
public class StateResult {
    public final long id;

    public StateResult(long id) {
        this.id = id;
    }

    /**
     * Returns the same value as id.
     */
    public long token() {
        return this.id;
    }
}
