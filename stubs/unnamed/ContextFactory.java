package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class ContextFactory implements BindingFactory {
    public ContextFactory(Object input) {
    }

    public ContextFactory(Object input, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
