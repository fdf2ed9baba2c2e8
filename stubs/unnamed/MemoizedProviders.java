package unnamed;

/** Stands in for the ads SDK's Dagger memoizing helper (the ads SDK is not served). */
public final class MemoizedProviders {
    private MemoizedProviders() {
    }

    public static ValueProvider memoize(ValueProvider source) {
        return CachedProvider.cache(source);
    }
}
