package unnamed;

import java.util.SortedMap;

/** The map view of a multimap whose backing map is sorted. */
public class SortedAsMapView extends AsMapView {
    public SortedAsMapView(MapBasedMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}
