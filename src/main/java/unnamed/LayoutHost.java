package unnamed;

/** A layout node that may hold an invalidator. */
public class LayoutHost {
    /**
     * Null when the node holds no invalidator, so check before calling it.
     */
    public Invalidator invalidator;
}
