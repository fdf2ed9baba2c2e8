// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Dagger's DelegateFactory: a provider whose delegate is set after creation, to close a cycle in the graph. */
public final class DeferredFactory implements BindingFactory {
    private BindingProvider delegate;

    public DeferredFactory() {
    }

    public DeferredFactory(Object... inputs) {
    }

    public static void setDelegate(DeferredFactory factory, BindingProvider delegate) {
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        // A null delegate is accepted here, unlike Dagger, which throws.
        factory.delegate = delegate;
    }

    @Override
    public Object get() {
        if (this.delegate == null) {
            throw new IllegalStateException();
        }
        return this.delegate.get();
    }
}
