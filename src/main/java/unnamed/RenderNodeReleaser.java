/*
 * Shared stateless helper that discards a RenderNode's display list, dropping its recorded drawing
 * commands.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeReleaser {
    public static final RenderNodeReleaser instance = new RenderNodeReleaser();

    public final void releaseDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
