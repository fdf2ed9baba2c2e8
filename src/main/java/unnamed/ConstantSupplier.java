/*
 * Compose modifier node that reports the static FACTORY key as its traverse key, so every instance
 * shares one key in tree traversals.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class ConstantSupplier extends Modifier.Node implements TraversableNode {
    public static final NodeKey FACTORY = new NodeKey(26);
    public boolean enabled;

    @Override
    public final Object getTraverseKey() {
        return FACTORY;
    }
}
