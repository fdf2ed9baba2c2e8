// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.LinkedHashMap;

/** The ad SDK's builder of a map binding of keys to providers. */
public final class ProviderMapBuilder {
    private final LinkedHashMap providers;

    public ProviderMapBuilder(int size) {
        this.providers = MapSizing.newLinkedHashMap(size);
    }

    /** Binds a key to a provider. */
    public ProviderMapBuilder put(Object key, ValueProvider provider) {
        // Null key or provider is accepted here; Dagger's builder throws.
        providers.put(key, provider);
        return this;
    }

    /** The map binding of the entries put so far. */
    public ProviderMap build() {
        return new ProviderMap(providers);
    }
}
