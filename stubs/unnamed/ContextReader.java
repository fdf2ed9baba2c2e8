package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class ContextReader implements BindingFactory {
    public ContextReader(Object input) {
    }

    @Override
    public Object get() {
        return null;
    }
}
