package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class HandlerFactory implements BindingFactory {
    public HandlerFactory(Object input1, Object input2, Object input3, int index) {
    }

    public HandlerFactory(Object input1, Object input2, Object input3, Object input4, Object input5) {
    }

    @Override
    public Object get() {
        return null;
    }
}
