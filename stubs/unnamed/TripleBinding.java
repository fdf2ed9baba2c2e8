package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class TripleBinding implements BindingFactory {
    public TripleBinding(Object input1, Object input2, Object input3, int index) {
    }

    public TripleBinding(Object input1, Object input2, Object input3, int index, boolean flag) {
    }

    @Override
    public Object get() {
        return null;
    }
}
