package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class QuadBinding implements BindingFactory {
    public QuadBinding(Object input1, Object input2, Object input3, Object input4) {
    }

    public QuadBinding(Object input1, Object input2, Object input3, Object input4, int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
