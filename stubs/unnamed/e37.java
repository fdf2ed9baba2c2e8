package unnamed;

/** Stands in for the ads SDK's pipeline stages (the ads SDK is not served). */
public enum e37 {
    GET_CACHE_KEY,
    SIGNALS,
    RENDERER
}
