/*
 * Function reference that takes a Compose Matrix and passes its values array to the node's current
 * TransformNode. It does nothing if there is no TransformNode or if the node reports itself
 * invalid.
 */
package unnamed;

import androidx.compose.ui.graphics.Matrix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocalToScreenFunction extends FunctionReferenceImpl implements Function1 {
    public final LegacyNode node;

    public LocalToScreenFunction(LegacyNode legacyNode) {
        // The arity, owner class, name and signature describe the referenced function for Kotlin's
        // reflection, equality and toString; they don't affect what invoke does.
        super(1, NodeTransforms.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = legacyNode;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        float[] matrix = ((Matrix) arg).getValues();
        TransformNode transformNode = (TransformNode) this.node.transformRef.getValue();
        if (transformNode != null) {
            if (!transformNode.isValid()) {
                transformNode = null;
            }
            if (transformNode != null) {
                transformNode.transform(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
