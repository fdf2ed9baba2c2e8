package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class HandlerAssembly implements BindingFactory {
    public HandlerAssembly(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9) {
    }

    @Override
    public Object get() {
        return null;
    }
}
