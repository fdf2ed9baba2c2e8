package unnamed;

import java.util.Map;

/** Stands in for the ads SDK's Dagger map-of-providers factory (the ads SDK is not served): hands out its key to provider map. */
public final class MapSupplier implements ValueProvider {
    /** Default expected size for maps built without a count. */
    public static int sizeHint = 2;

    private final Map map;

    public MapSupplier(Map map) {
        this.map = map;
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    @Override
    public Object get() {
        return map;
    }
}
