// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.List;

/** The ad SDK's set binding builder over lists of single and collection providers; as a provider it yields the set. */
public final class SetBuilder implements BindingFactory {
    public static int defaultSize;

    private final List individualProviders;
    private final List collectionProviders;

    public SetBuilder(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** Adds a provider of one element. */
    public SetBuilder addProvider(BindingProvider provider) {
        individualProviders.add(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public SetBuilder addCollectionProvider(BindingProvider provider) {
        collectionProviders.add(provider);
        return this;
    }

    /** The set binding of the providers added so far. */
    public ProviderSet build() {
        return new ProviderSet(individualProviders, collectionProviders);
    }

    @Override
    public Object get() {
        return build().get();
    }
}
