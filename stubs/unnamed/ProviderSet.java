// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The ad SDK's set binding: a set made from single providers and collection providers. */
public final class ProviderSet implements BindingFactory {
    private final List individualProviders;
    private final List collectionProviders;

    ProviderSet(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** A builder for the given numbers of single and collection contributions. */
    public static SetBuilder builder(int individualSize, int collectionSize) {
        return new SetBuilder(new ArrayList(individualSize), new ArrayList(collectionSize));
    }

    @Override
    public Object get() {
        Set result = new HashSet();
        for (Object provider : individualProviders) {
            result.add(((BindingProvider) provider).get());
        }
        for (Object provider : collectionProviders) {
            Object values = ((BindingProvider) provider).get();
            // Skips null and non-collection values; Dagger's SetFactory throws on nulls.
            if (values instanceof java.util.Collection) {
                result.addAll((java.util.Collection) values);
            }
        }
        return result;
    }
}
