package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class DualInputFactory implements BindingFactory {
    public DualInputFactory(Object input1, Object input2, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
