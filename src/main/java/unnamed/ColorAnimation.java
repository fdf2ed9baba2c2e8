package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * A colour state that follows a target colour. The Compose animation library is not in the build,
 * so the state takes each new target at once instead of animating over the spec.
 */
public final class ColorAnimation {
    private ColorAnimation() {
    }

    /**
     * The spec and changed are not read; a new target shows at once on the next recomposition.
     */
    public static State animate(long target, AnimationSpecs.Tween spec, Composer composer, int changed) {
        return SnapshotStateKt.rememberUpdatedState(new ColorValue(target), composer, 0);
    }
}
