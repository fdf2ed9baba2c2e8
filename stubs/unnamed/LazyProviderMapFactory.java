package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for the ads SDK's Dagger lazy map-of-providers factory (the ads SDK is not served): hands out its key-to-provider map. */
public final class LazyProviderMapFactory implements BindingFactory {
    private final Map<Object, Object> providers;

    @SuppressWarnings("unchecked")
    public LazyProviderMapFactory(Map<?, ?> providers) {
        this.providers = Collections.unmodifiableMap((Map<Object, Object>) providers);
    }

    @Override
    public Map<Object, Object> get() {
        return providers;
    }
}
