package unnamed;

import java.util.Collection;
import java.util.Map;

/** A multimap kept as a map from each key to the collection of its values. */
public abstract class MapBasedMultimap extends AbstractMapView {
    public final Map<Object, Collection> backingMap;

    public MapBasedMultimap(Map<Object, Collection> backingMap) {
        // The map is kept, not copied, so changes made through either one are shared.
        this.backingMap = backingMap;
    }
}
