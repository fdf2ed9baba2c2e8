package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** An offset along one orientation; SAVER is the saver that restores it from a list. */
public final class OrientedOffset {
    /**
     * Static and mutable, and null until assigned.
     */
    public static Object SAVER;
    public final Orientation orientation;
    /**
     * A boxed Float, so it may be null.
     */
    public final Float offset;

    public OrientedOffset(Orientation orientation, Float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
