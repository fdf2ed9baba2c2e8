package unnamed;

/** Stands in for the Provider type of the ads SDK's Dagger graphs (the ads SDK is not served): hands out one value. */
public interface ValueProvider {
    Object get();
}
