package unnamed;

/** Hit tests the children of a layout node. */
public interface HitTestHandler {
    /**
     * Adds found nodes to results; the position travels as one long.
     */
    void childHitTest(LayoutTreeNode node, long position, HitResults results, boolean isTouch, boolean isInLayer);

    boolean canHandle(ModifierNode node);

    boolean shouldShowOverlay(LayoutTreeNode node);
}
