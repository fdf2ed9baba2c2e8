/*
 * Restart lambda for a text field container. It captures every argument of one call to the owner's
 * container and, when Compose invokes it with a composer, repeats that call on the owner.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a text field container alone, with the arguments of its last composition. */
public final class ContainerRestarter implements Function2 {
    public final AnrWatchdog owner;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final FieldColors colors;
    public final Shape shape;
    public final float focusedBorderThickness;
    public final float unfocusedBorderThickness;
    /**
     * changed is the caller's changed-flags mask, and defaults is the mask of parameters left at
     * their defaults. defaults is passed back as captured.
     */
    public final int changed;
    public final int defaults;

    public ContainerRestarter(AnrWatchdog owner, boolean enabled, InteractionSource interactionSource, Modifier modifier,
            FieldColors colors, Shape shape, float focusedBorderThickness, float unfocusedBorderThickness, int changed,
            int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedBorderThickness = focusedBorderThickness;
        this.unfocusedBorderThickness = unfocusedBorderThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the captured changed mask before updateChangedFlags, so the rerun is
        // forced to recompose rather than skipped. The second argument of invoke is not read.
        owner.container(enabled, interactionSource, modifier, colors, shape, focusedBorderThickness,
                unfocusedBorderThickness, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Kotlin callers of Function2 expect Unit, not null.
        return Unit.INSTANCE;
    }
}
