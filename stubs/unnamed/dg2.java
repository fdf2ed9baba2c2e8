package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for an ads SDK internal (the ads SDK is not served): builds the provider map of an xt7. */
public final class dg2 {
    private final LinkedHashMap map;

    public dg2(int size) {
        this.map = ak4.i(size);
    }

    public void b(String key, Object provider) {
        map.put(key, provider);
    }

    public xt7 c() {
        return new xt7(map);
    }
}
