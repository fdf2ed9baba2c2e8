package unnamed;

import android.content.Context;

/** Limits of the colour section. */
public final class dl4 {
    private dl4() {
    }

    /** The number of colours that can be chosen: the colour section applies one at a time. */
    public static int O(Context context) {
        // Always one, whatever the context; the context is never read.
        return 1;
    }
}
