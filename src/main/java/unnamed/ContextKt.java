package unnamed;

import android.content.Context;

/** Context helpers of the icon editor. */
public final class ContextKt {
    /** The application context, kept for the icon editor's loaders once the first screen passes it. */
    public static Context appContext;

    private ContextKt() {
    }

    public static void ensureInitialized(Context context) {
        // Only the first call stores a context. Later calls keep it.
        if (appContext == null) {
            // Application context, so no activity is kept alive.
            appContext = context.getApplicationContext();
        }
    }
}
