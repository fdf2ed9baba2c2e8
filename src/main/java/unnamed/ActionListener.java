/*
 * Compose draw modifier node that runs the action callback with the draw scope first and then
 * draws the wrapped content, so the action's drawing lies beneath it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ActionListener extends Modifier.Node implements DrawModifierNode {
    public Function1 action;

    @Override
    public final void draw(ContentDrawScope scope) {
        this.action.invoke(scope);
        scope.drawContent();
    }

    @Override
    public final void onReset() {
    }
}
