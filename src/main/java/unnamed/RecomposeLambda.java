/*
 * Lets Compose rerun one lazy list item when its restart scope is invalidated: the captured
 * provider, index, key and change flags are fed back into renderItem along with the composer
 * Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restarts one lazy list item: reruns renderItem with its captured arguments. */
public final class RecomposeLambda extends Lambda implements Function2 {
    public final LazyListItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;

    public RecomposeLambda(LazyListItemProvider provider, int index, Object key, int changed, int arity) {
        super(2);
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them, as Compose
        // restart lambdas do; the changedArg passed in is not read.
        this.provider.renderItem(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composerArg, this.key);
        return Unit.INSTANCE;
    }
}
