package unnamed;

import android.os.Build;

import androidx.collection.MutableIntObjectMap;

/**
 * Reports a composed view's semantics changes to content capture: nodes that disappeared since
 * the last snapshot and text changes (DelayedAction id 1 runs the check).
 */
public class ContentCaptureHelper {
    public final ComposeHostView view;
    /** Null when content capture is off. */
    public CaptureSession session;
    public final MutableIntObjectMap previousNodes = new MutableIntObjectMap();
    public NodeSnapshot previousRoot;
    public boolean checkPending;

    public ContentCaptureHelper(ComposeHostView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        // Content capture needs API 29, so older devices report disabled even when a session is
        // set.
        return session != null && Build.VERSION.SDK_INT >= 29;
    }

    /** The current nodes of the view by id. */
    public MutableIntObjectMap currentNodes() {
        MutableIntObjectMap nodes = new MutableIntObjectMap();
        // Needs a composed root, because the walk reads the root's id straight away.
        collect(view.getSemanticsOwner().getRootNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticNode node, MutableIntObjectMap nodes) {
        // Ids are map keys, so when an id repeats, only the last node visited is kept.
        nodes.set(node.id, new NodeEntry(node));
        for (SemanticNode child : node.children) {
            collect(child, nodes);
        }
    }

    /** Reports the children of the old snapshot that are no longer under the node. */
    public void updateRemoved(SemanticNode node, NodeSnapshot previous) {
        // Without an old snapshot or a session there is nothing to compare and nothing to report.
        if (previous == null || session == null) {
            return;
        }
        java.util.ArrayList<Long> gone = new java.util.ArrayList<>();
        // Nested scan, so the cost grows with the old child count times the new child count.
        for (Integer id : previous.childIds) {
            boolean present = false;
            for (SemanticNode child : node.children) {
                if (child.id == id) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                // Widened to long because notifyDisappeared takes long ids.
                gone.add((long) id);
            }
        }
        long[] ids = new long[gone.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = gone.get(i);
        }
        // Called even when nothing disappeared, with an empty array.
        session.notifyDisappeared(ids);
    }

    /** New children need no report of their own: their text is sent by the property check. */
    public void updateAdded(SemanticNode node, NodeSnapshot previous) {
    }
}
