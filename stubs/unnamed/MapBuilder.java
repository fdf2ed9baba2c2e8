package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the ads SDK's Dagger map-factory builder (the ads SDK is not served). */
public final class MapBuilder {
    private final LinkedHashMap<Object, Object> map;

    public MapBuilder(int size) {
        this.map = Maps.newSized(size);
    }

    public MapBuilder put(Object key, Object provider) {
        // A null key or provider is stored here as given, unlike Dagger's map factory builder,
        // which throws.
        map.put(key, provider);
        return this;
    }

    public MapBuilder putProvider(Object key, Object provider) {
        return put(key, provider);
    }

    public MapSupplier build() {
        return new MapSupplier(map);
    }
}
