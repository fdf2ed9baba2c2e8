package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One running animation frame scope: its current value, velocity vector, running flag, converter and cancel action. */
public class AnimationRun {
    public ParcelableSnapshotMutableState value;
    public Object velocity;
    public MutableState running;
    public Converter converter;
    public Function0 onCancel;

    /** Converts between the animated value and its vector form. */
    public static class Converter {
        /**
         * toVector and fromVector must be inverses so that a value survives the round trip through
         * vector form.
         */
        public Function1 toVector;
        public Function1 fromVector;
    }
}
