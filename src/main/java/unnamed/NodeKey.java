package unnamed;

/** The shared traverse key of one kind of modifier node. */
public final class NodeKey {
    /**
     * Keys differ by kind, but equality is by identity because equals is not overridden.
     */
    public final int kind;

    public NodeKey(int kind) {
        this.kind = kind;
    }
}
