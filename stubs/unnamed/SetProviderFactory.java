/*
 * Merges each provider's value and each collection provider's elements into one set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stands in for the ads SDK's Dagger set factory (the ads SDK is not served): gathers its providers' values into one set. */
public final class SetProviderFactory implements BindingFactory {
    private final List<ValueProvider> providers;
    private final List<ValueProvider> collectionProviders;

    SetProviderFactory(List<ValueProvider> providers, List<ValueProvider> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static SetProviderBuilder builder(int providerCount, int collectionProviderCount) {
        return new SetProviderBuilder(providerCount, collectionProviderCount);
    }

    @Override
    public Set<Object> get() {
        Set<Object> values = new LinkedHashSet<>();
        for (ValueProvider provider : providers) {
            Object value = provider.get();
            // Null values are skipped here, where Dagger's SetFactory throws on them.
            if (value != null) {
                values.add(value);
            }
        }
        for (ValueProvider provider : collectionProviders) {
            Object value = provider.get();
            if (value instanceof Collection) {
                values.addAll((Collection<?>) value);
            }
        }
        return values;
    }
}
