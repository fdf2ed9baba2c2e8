package unnamed;

import java.util.LinkedHashMap;

/** Holder of a map given as a composition local's default value. */
public final class MapHolder {
    /**
     * One shared DEFAULT holds a mutable map, so writes to DEFAULT.map reach every user of it.
     */
    public static final MapHolder DEFAULT = new MapHolder(new LinkedHashMap());
    public final LinkedHashMap map;

    public MapHolder(LinkedHashMap map) {
        this.map = map;
    }
}
