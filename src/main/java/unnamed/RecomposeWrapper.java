/*
 * Restart lambda for a composable: each time Compose re-invokes it with a composer, it renders
 * again with the enabled flag, modifier and config it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeWrapper extends Lambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final TextFieldConfig config;
    public final int changed;

    public RecomposeWrapper(boolean enabled, Modifier modifierHolder, TextFieldConfig textFieldConfig, int changed) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifierHolder;
        this.config = textFieldConfig;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing in 1 sets the force bit, and updateChangedFlags adjusts the captured change bits
        // for the restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableUtils.render(this.enabled, this.modifier, this.config, composer, flags);
        return Unit.INSTANCE;
    }
}
