/*
 * Lazily builds and caches a map view of a multimap and routes equality, hashing and text output
 * through it. asMap casts this object to MapBasedMultimap, picks a navigable, sorted or plain view
 * to match the backing map's type, and keeps it in mapView so later calls reuse it. equals
 * compares the two objects' map views, while hashCode and toString go straight to the view's
 * submap.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class AbstractMapView {
    public transient EntriesView entriesView;

    public AbstractMapView() {}

    public AbstractMapView(int i) {}

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AbstractMapView)) {
            return false;
        } else {
            AbstractMapView that = (AbstractMapView) other;
            Map thisMap = asMap();
            Map thatMap = that.asMap();
            return thisMap.equals(thatMap);
        }
    }

    @Override
    public final int hashCode() {
        Map map = asMap();
        return ((AsMapView) map).submap.hashCode();
    }

    @Override
    public final String toString() {
        Map map = asMap();
        return ((AsMapView)map).submap.toString();
    }
    public transient KeySetView keySetView;

    public transient AsMapView mapView;
    public final Map asMap() {
        AsMapView current = this.mapView;
        // The first call builds the view; this object must be a MapBasedMultimap for the cast
        // below.
        if (current == null) {
            MapBasedMultimap multimap = (MapBasedMultimap) this;
            Map backing = multimap.backingMap;
            AsMapView created;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap; in the other order, navigable maps would get the plainer sorted view.
            if (backing instanceof NavigableMap) {
                created = new NavigableAsMapView(multimap, (NavigableMap) backing);
            } else if (backing instanceof SortedMap) {
                created = new SortedAsMapView(multimap, (SortedMap) backing);
            } else {
                created = new AsMapView(multimap, backing);
            }

            this.mapView = created;
            return created;
        }

        return current;
    }

}
