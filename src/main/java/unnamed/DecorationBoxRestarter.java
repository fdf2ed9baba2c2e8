/*
 * Lets Compose re-run only a text field decoration box. It stores every argument of the box's last
 * call. When its recompose scope is restarted, invoke calls owner.decorationBox again with those
 * same values and the composer it is handed.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a text field decoration box alone, with the arguments of its last composition. */
public final class DecorationBoxRestarter implements Function2 {
    public final AnrWatchdog owner;
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransform visualTransformation;
    public final InteractionSource interactionSource;
    public final Function2 label;
    public final FieldColors colors;
    public final PaddingSpec contentPadding;
    public final Function2 container;
    /**
     * These are the $changed flags Compose passed to the first call, kept so the restart can
     * derive flags for the new call.
     */
    public final int changed;

    public DecorationBoxRestarter(AnrWatchdog owner, String value, Function2 innerTextField, boolean enabled,
            boolean singleLine, VisualTransform visualTransformation, InteractionSource interactionSource, Function2 label,
            FieldColors colors, PaddingSpec contentPadding, Function2 container, int changed) {
        this.owner = owner;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    /**
     * The second argument is the restart's own flag value, which is ignored; the flags come from
     * changed instead.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // "changed | 1" sets the lowest bit, which Compose reads as "recompose this call".
        // updateChangedFlags then adjusts the stored flags so they are valid for a call outside
        // the original parent.
        owner.decorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label,
                colors, contentPadding, container, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
