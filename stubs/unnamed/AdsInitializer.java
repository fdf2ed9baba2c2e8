package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal: initializes the ads SDK; no ads SDK is present, so it only records the call. */
public class AdsInitializer {
    public boolean initialized;

    public static void initialize(AdsInitializer initializer, Context context) {
        initializer.initialized = true;
    }
}
