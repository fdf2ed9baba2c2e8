// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A Dagger delegate factory: created empty to break a cycle, then pointed at its target; get() asks the target. */
public final class DelegatingFactory extends ProviderBase {
    public BindingProvider delegate;

    public DelegatingFactory(Object... inputs) {
        super(inputs);
    }

    public static void setDelegate(DelegatingFactory factory, BindingProvider delegate) {
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = delegate;
    }

    @Override
    public Object get() {
        // With no delegate set this gives null; Dagger throws instead.
        return delegate != null ? delegate.get() : null;
    }
}
