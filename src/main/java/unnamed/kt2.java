package unnamed;

/** A node of the pointer input tree for one handler: the pointer ids it tracks in w. */
public class kt2 extends e87 {
    public final cn2 v;
    public final Ids w = new Ids();
    public boolean B;

    public kt2(cn2 handler) {
        super(0);
        this.v = handler;
    }

    /** Dispatches the main pass of the event; true when handled. No handler here takes it. */
    public boolean y(bj6 event, boolean inBounds) {
        return false;
    }

    /** Dispatches the final pass of the event; true when handled. No handler here takes it. */
    public boolean x(bj6 event) {
        return false;
    }

    /** Drops the pointer id unless the subscription still holds this node. */
    public void z(long id, kp2 subscription) {
        // contains compares with equals; the id stays while the subscription still lists this
        // node.
        if (!subscription.nodes.contains(this)) {
            // A long argument boxes to Long, so this removes the value, not an index.
            w.ids.remove(id);
        }
    }

    /** The pointer ids of a node. */
    public static class Ids {
        public final java.util.ArrayList<Long> ids = new java.util.ArrayList<>();

        public void d(long id) {
            // Keeps each id at most once.
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
    }
}
