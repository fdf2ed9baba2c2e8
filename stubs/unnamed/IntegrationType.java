package unnamed;

/** Stands in for the ads SDK's integration kinds that key its integration-context map (the ads SDK is not served). */
public enum IntegrationType {
    SIGNALS,
    RENDERER
}
