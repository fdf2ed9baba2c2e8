package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Lays out a text field's decoration. edgePadding is the default padding in dp on every side.
 * The Material text field layout (label, placeholder and icon slots) is not in the build, so
 * decorate composes the container first, behind, and then the text field itself.
 */
public final class FieldLayout {
    /**
     * The default padding on each side is 16 dp, so two opposite sides together add 32 dp.
     */
    public static final float edgePadding = 16.0f;

    private FieldLayout() {
    }

    public static void decorate(String value, Function2 innerTextField, VisualTransform visualTransformation, Function2 label,
            boolean singleLine, boolean enabled, InteractionSource interactionSource, PaddingSpec contentPadding,
            FieldColors colors, Function2 container, Composer composer, int changed, int changed1) {
        // A null container is skipped. The container is composed first so that it draws behind the
        // text field.
        if (container != null) {
            container.invoke(composer, 0);
        }
        // The label, colours and padding are not applied here; only these two slots are composed.
        innerTextField.invoke(composer, 0);
    }
}
