// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The ad SDK's map binding of keys to the values of their providers, in insertion order. */
public final class ProviderValueMap implements BindingFactory {
    private final Map providers;

    public ProviderValueMap(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        Map values = new LinkedHashMap(providers.size());
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((BindingProvider) e.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }
}
