package unnamed;

/** Stand-in for the ads SDK's flag list (an internal of the unserved ads SDK): the flags that DispatchTask reads, with their defaults. */
public final class AdFlags {
    public static final AdFlag contentTagIdName = new AdFlag("gads:content_fetch_view_tag_id", "google_view_tag");
    public static final AdFlag adapterInitTimeoutSeconds = new AdFlag("gads:adapter_initialization:timeout", 30L);
    public static final BooleanFlag detailedAdapterErrors = new BooleanFlag("gads:adapter_initialization:detailed_errors", false);
    public static final BooleanFlag logMalformedResponse = new BooleanFlag("gads:adapter_initialization:log_malformed", false);
    public static final BooleanFlag clearcutEnabled = new BooleanFlag("gads:clearcut_logging:enabled", false);
    public static final BooleanFlag fullAttributionLogging = new BooleanFlag("gads:attribution_reporting:full_logging", false);
    public static final BooleanFlag visibilityTrackingEnabled = new BooleanFlag("gads:visibility_tracking:enabled", false);

    public static final AdFlag DEFAULT = new AdFlag("gads:default", null);

    private AdFlags() {
    }
    public static final BooleanFlag SIGNALS_ENABLED = new BooleanFlag("gads:signals:enabled", false);
    public static final BooleanFlag CHECK_PERSONALIZATION = new BooleanFlag("gads:signals:check_personalization", false);
    public static final ConfigFlag MIN_CLIENT_VERSION = new ConfigFlag("gads:signals:min_client_version", Integer.MAX_VALUE);
    public static final ConfigFlag MIN_SDK_VERSION = new ConfigFlag("gads:signals:min_sdk_version", Integer.MAX_VALUE);
    public static final BooleanFlag PACKAGE_ALLOWLIST_ENABLED = new BooleanFlag("gads:signals:package_allowlist:enabled", false);
    public static final ConfigFlag PACKAGE_ALLOWLIST = new ConfigFlag("gads:signals:package_allowlist", "");
    public static final ConfigFlag TIMEOUT_MS = new ConfigFlag("gads:signals:timeout_ms", 1000);
}
