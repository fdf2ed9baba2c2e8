package unnamed;

import androidx.compose.runtime.MutableState;

/** The animated state: its current value. */
public class AnimationTarget {
    /**
     * Writes go through Compose snapshot state, so readers in composition see each change.
     */
    public MutableState valueState;
}
