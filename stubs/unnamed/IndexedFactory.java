package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class IndexedFactory implements BindingFactory {
    public IndexedFactory(int index, Object input) {
    }

    @Override
    public Object get() {
        return null;
    }
}
