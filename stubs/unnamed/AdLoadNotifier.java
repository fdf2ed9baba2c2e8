package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal (the ads SDK is not served): tells the load listener of its callbacks that an ad has loaded. */
public class AdLoadNotifier {
    public Context context;
    public Callbacks callbacks;
    public AdProvider managerProvider;

    /** The listeners an ad load reports to. */
    public static class Callbacks {
        public AdLoadListener loadListener;
    }
}
