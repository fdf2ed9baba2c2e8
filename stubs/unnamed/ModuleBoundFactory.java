package unnamed;

/** Stands in for one of the ads SDK's Dagger factories (the ads SDK is not served): it keeps no inputs and makes nothing. */
public class ModuleBoundFactory implements BindingFactory {
    public ModuleBoundFactory(Object input) {
    }

    public ModuleBoundFactory(int index) {
    }

    @Override
    public Object get() {
        return null;
    }
}
