// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads flags the app reads; with no remote configuration each keeps its default. */
public final class FlagKeys {
    public static final BooleanFlag timingLogEnabled = new BooleanFlag("gads:timing_log:enabled", false);
    public static final BooleanFlag signalCollectionEnabled = new BooleanFlag("gads:signal_collection:enabled", false);
    public static final AdFlag signalRetryLimit = new AdFlag("gads:signal_collection:retry_limit", 0);

    private FlagKeys() {
    }
}
