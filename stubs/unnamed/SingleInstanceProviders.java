// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's single-check provider wrapper: keeps the first value a provider makes. */
public final class SingleInstanceProviders {
    private SingleInstanceProviders() {
    }

    /** Returns a provider that asks the given one once and then returns the kept value. */
    public static BindingProvider wrap(BindingProvider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return ScopedProvider.of(provider);
    }
}
