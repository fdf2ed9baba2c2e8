/*
 * Compose lambda that renders LabelRows.show with the stored label, tag and enabled flag, passing
 * the Composer it receives as its first argument. The int constructor argument is not kept, and
 * the changed flags are recomputed from 1 on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairInvokeAction implements Function2 {
    public final String label;
    public final String tag;
    public final boolean enabled;

    public PairInvokeAction(String label, int i, String tag, boolean enabled) {
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LabelRows.show(this.label, this.tag, this.enabled, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }

}
