package unnamed;

import androidx.compose.runtime.State;

/** The legacy text-input node: holds the current layout transform node (a TransformNode or null). */
public class LegacyNode {
    /**
     * Its value is a TransformNode or null; the raw State type does not check that.
     */
    public State transformRef;
}
