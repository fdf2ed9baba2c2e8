package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class TriSourceFactory implements BindingFactory {
    public TriSourceFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return null;
    }
}
