package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class PairFactory implements BindingFactory {
    public PairFactory(Object input1, Object input2) {
    }

    public PairFactory(Object input1, Object input2, int index) {
    }

    public PairFactory(Object input1, Object input2, Object input3, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
