package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class ContextBinding implements BindingFactory {
    public ContextBinding(Object input, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
