package unnamed;

/** Stands in for the ads SDK's Dagger factory base (the ads SDK is not served): keeps the inputs it was built from; get() makes nothing. */
public abstract class ProviderBase implements ValueProvider, BindingProvider {
    public final Object[] inputs;

    protected ProviderBase(Object[] inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        return null;
    }
}
