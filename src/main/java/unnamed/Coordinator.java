package unnamed;

/** Places a layout node: its position in the parent and its size, both packed. */
public class Coordinator {
    public static final CoordinatorState DEFAULT_STATE = new CoordinatorState();
    /** The hit test source that goes by semantics. */
    public static final HitTestHandler SEMANTICS_SOURCE = new PreferenceTransformer(1);

    public LayoutTreeNode node;
    public long position;
    public long size;

    /** Converts a position in the parent into this coordinator's space. */
    public long fromParentPosition(long parentPosition) {
        // Example: parent (10, 20) with position (4, 5) gives (6, 15).
        float x = SizeOps.width(parentPosition) - SizeOps.width(position);
        float y = SizeOps.height(parentPosition) - SizeOps.height(position);
        // Packs x's float bits high and y's low, the same layout CornerRadii reads.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Adds the node to the results when the position lies inside it and the source lets it show. */
    public void hitTest(HitTestHandler source, long localPosition, HitResults results, boolean isTouch, boolean isInLayer) {
        float x = SizeOps.width(localPosition);
        float y = SizeOps.height(localPosition);
        // Left and top edges count as inside; right and bottom edges do not.
        if (x >= 0f && y >= 0f && x < SizeOps.width(size) && y < SizeOps.height(size) && source.shouldShowOverlay(node)) {
            results.hits.add(node);
        }
    }
}
