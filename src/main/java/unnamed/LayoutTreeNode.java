package unnamed;

/** A node of the layout tree: its chain of coordinators and its semantics. */
public class LayoutTreeNode {
    public NodeChain nodeChain;
    public SemanticsConfig semanticsConfig;

    /**
     * Null until a semantics configuration is assigned.
     */
    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }
}
