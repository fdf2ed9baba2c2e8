package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The map view of a MapBasedMultimap: each key with the collection of its values, read from the backing map (submap). */
public class AsMapView extends AbstractMap {
    public final MapBasedMultimap multimap;
    public final Map submap;

    public AsMapView(MapBasedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        // Read-only entry set, so removing through the view cannot change submap.
        return Collections.unmodifiableMap(submap).entrySet();
    }

    @Override
    public Object get(Object key) {
        // Returns the stored collection itself, not a copy or a wrapper.
        return submap.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public int size() {
        return submap.size();
    }
}
