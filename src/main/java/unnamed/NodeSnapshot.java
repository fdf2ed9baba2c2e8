package unnamed;

import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;

/** A copy of a semantics node's properties and the ids of its children at the last check. */
public class NodeSnapshot {
    public final NodeConfig config;
    public final ArrayList<Integer> childIds = new ArrayList<>();

    public NodeSnapshot(SemanticNode node, MutableIntObjectMap currentNodes) {
        this.config = new NodeConfig();
        // Shallow copy: later puts on the node's map do not show here, but the values themselves
        // are shared.
        this.config.props.putAll(node.config.props);
        for (SemanticNode child : node.children) {
            // Children missing from currentNodes are left out of childIds.
            if (currentNodes.containsKey(child.id)) {
                childIds.add(child.id);
            }
        }
    }
}
