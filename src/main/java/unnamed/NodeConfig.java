package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties of a node, by PropertyKey, in insertion order. */
public class NodeConfig implements Iterable<Map.Entry> {
    /**
     * LinkedHashMap keeps insertion order, so iteration visits the properties in the order they
     * were added.
     */
    public final LinkedHashMap props = new LinkedHashMap();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator<Map.Entry>) (Iterator) props.entrySet().iterator();
    }
}
