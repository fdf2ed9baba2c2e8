package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that cannot be changed once made; it keeps the order its entries were put in. */
public class FrozenMap extends AbstractMap {
    public static final FrozenMap EMPTY = new FrozenMap(new LinkedHashMap());
    private final Map entries;

    public FrozenMap(LinkedHashMap entries) {
        // Copied and then wrapped: later changes to the passed map do not show here, and puts
        // throw.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set entrySet() {
        // An unmodifiable view, so removing through it throws as well.
        return entries.entrySet();
    }
}
