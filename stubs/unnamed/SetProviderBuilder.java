package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the ads SDK's Dagger set-factory builder (the ads SDK is not served): collects the providers of one set. */
public final class SetProviderBuilder {
    final List<ValueProvider> providers;
    final List<ValueProvider> collectionProviders;

    SetProviderBuilder(int providerCount, int collectionProviderCount) {
        providers = new ArrayList<>(providerCount);
        collectionProviders = new ArrayList<>(collectionProviderCount);
    }

    public SetProviderBuilder addProvider(ValueProvider provider) {
        providers.add(provider);
        return this;
    }

    public SetProviderBuilder addCollectionProvider(ValueProvider provider) {
        collectionProviders.add(provider);
        return this;
    }

    public SetProviderFactory build() {
        return new SetProviderFactory(providers, collectionProviders);
    }
}
