package unnamed;

import android.content.Context;

/** Holds the context of a preference helper. */
public class j73 {
    public final Context context;

    public j73(Context context) {
        // Kept as given; the application context is not taken here.
        this.context = context;
    }
}
