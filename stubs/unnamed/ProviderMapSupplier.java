package unnamed;

import java.util.Map;

/** Stands in for the ads SDK's Dagger map-of-providers factory (the ads SDK is not served): hands out its key to provider map. */
public final class ProviderMapSupplier implements ValueProvider {
    private final Map map;

    public ProviderMapSupplier(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        return map;
    }
}
