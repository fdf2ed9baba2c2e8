package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class OrderedPairFactory implements BindingFactory {
    public OrderedPairFactory(int index, Object input1, Object input2) {
    }

    @Override
    public Object get() {
        return null;
    }
}
