package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a composed view's semantics tree: its id, its properties and its children. */
public class SemanticNode {
    public final int id;
    public final NodeConfig config;
    /**
     * Starts empty and mutable; children are added after construction.
     */
    public final List<SemanticNode> children = new ArrayList<>();

    public SemanticNode(int id, NodeConfig config) {
        this.id = id;
        this.config = config;
    }
}
