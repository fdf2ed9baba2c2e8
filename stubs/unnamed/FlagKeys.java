// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads flags the app reads; with no remote configuration each keeps its default. */
public final class FlagKeys {
    public static final BooleanFlag timingLogEnabled = new BooleanFlag("gads:timing_log:enabled", false);
    public static final BooleanFlag signalCollectionEnabled = new BooleanFlag("gads:signal_collection:enabled", false);
    public static final AdFlag signalRetryLimit = new AdFlag("gads:signal_collection:retry_limit", 0);

    public static final BooleanFlag APP_SWITCHED_ENABLED = new BooleanFlag("gads:app_switched_signal:enabled", false);
    public static final BooleanFlag adServicesVersionEnabled = new BooleanFlag("gads:ad_services_version_signal:enabled", false);
    public static final BooleanFlag adServicesFallbackEnabled = new BooleanFlag("gads:ad_services_version_fallback:enabled", false);
    public static final AdFlag adServicesMinClientJarVersion = new AdFlag("gads:ad_services_version_fallback:min_client_jar_version", 0);
    public static final BooleanFlag remoteSignalsFlag = new BooleanFlag("gads:remote_signals:future_callback:enabled", false);
    public static final BooleanFlag emptySignalFlag = new BooleanFlag("gads:signal_collection:empty_signal:enabled", false);
    public static final AdFlag PRIMARY_VALUE = new AdFlag("gads:app_open:primary_value", 0);
    public static final AdFlag SECONDARY_VALUE = new AdFlag("gads:app_open:secondary_value", 0);
    public static final AdFlag BASE = new AdFlag("gads:base_flag", null);
    public static final BooleanFlag TIMEOUT_ENABLED = new BooleanFlag("gads:fetch_timeout:enabled", false);
    public static final AdFlag TIMEOUT_SECONDS = new AdFlag("gads:fetch_timeout:seconds", 0);
    public static final ConfigFlag rtbNativeMinJarVersion = new ConfigFlag("gads:rtb_native:min_client_jar_version", 0);

    private FlagKeys() {
    }
}
