package unnamed;

import android.content.Context;

/** A helper tied to the context it was made for. */
public class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        // Kept as passed, so an activity context lives as long as this helper.
        this.context = context;
    }
}
