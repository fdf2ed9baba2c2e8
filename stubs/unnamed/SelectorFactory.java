package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class SelectorFactory implements BindingFactory {
    public SelectorFactory(Object input, int index) {
    }

    public SelectorFactory(int index, Object input) {
    }

    @Override
    public Object get() {
        return null;
    }
}
