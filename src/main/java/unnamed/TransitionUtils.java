package unnamed;

import android.view.View;

import java.util.ArrayList;

/** View helpers of the fragment transitions. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** Sets the visibility of every view in the list. */
    public static void setViewVisibility(int visibility, ArrayList views) {
        // Every element must be a View or the cast throws; an empty list changes nothing.
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
