package unnamed;

/** A semantics node as currently laid out. */
public class NodeEntry {
    public final SemanticNode node;

    /**
     * Keeps the reference as given, so later changes to the node show through.
     */
    public NodeEntry(SemanticNode node) {
        this.node = node;
    }
}
