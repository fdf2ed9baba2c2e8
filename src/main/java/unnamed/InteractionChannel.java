package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where a node's interactions are sent, in order. */
public final class InteractionChannel {
    public final List<Object> interactions = new ArrayList<>();

    /**
     * Synchronized so concurrent emits keep the list intact, in arrival order.
     */
    public synchronized void emit(Object interaction) {
        interactions.add(interaction);
    }
}
