package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * A dp state that follows a target length. The Compose animation library is not in the build, so
 * the state takes each new target at once instead of animating over the spec.
 */
public final class DpAnimation {
    private DpAnimation() {
    }

    public static State animate(float target, AnimationSpecs.Tween spec, Composer composer, int changed) {
        // The remembered state takes each new target on recomposition, so no tween runs and the
        // spec has no effect.
        return SnapshotStateKt.rememberUpdatedState(new DpValue(target), composer, 0);
    }
}
