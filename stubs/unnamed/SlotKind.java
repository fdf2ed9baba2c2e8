package unnamed;

/** Stands in for the ads SDK's kinds of renderer-graph slots (the ads SDK is not served). */
public enum SlotKind {
    SIGNALS,
    RENDERER
}
