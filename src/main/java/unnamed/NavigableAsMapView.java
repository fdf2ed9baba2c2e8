package unnamed;

import java.util.NavigableMap;

/** The map view of a multimap whose backing map is navigable. */
public class NavigableAsMapView extends SortedAsMapView {
    /**
     * Passes both straight to SortedAsMapView. submap must be a NavigableMap.
     */
    public NavigableAsMapView(MapBasedMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}
