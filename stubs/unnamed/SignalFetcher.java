package unnamed;

/** Stands in for a provider type that the ads SDK's parent component hands to its renderer graphs (the ads SDK is not served). */
public interface SignalFetcher extends ValueProvider {
}
