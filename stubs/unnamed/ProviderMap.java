// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The ad SDK's map binding of keys to providers, in insertion order. */
public final class ProviderMap implements BindingFactory {
    public static int MARKER;

    private final Map providers;

    public ProviderMap(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        return providers;
    }
}
