package unnamed;

/** The chain of coordinators of a layout node. */
public class NodeChain {
    /**
     * Untyped, and null until something sets it.
     */
    public Object outerCoordinator;
}
