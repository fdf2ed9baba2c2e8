package unnamed;

import java.util.LinkedHashMap;

/** Collects entries for a FrozenMap; a later put of the same key replaces the earlier one. */
public class FrozenMapBuilder {
    private final LinkedHashMap entries;

    public FrozenMapBuilder(int expectedSize, int kind) {
        // At least 1, so a zero or negative expectedSize still gives a valid map.
        this.entries = new LinkedHashMap(Math.max(expectedSize, 1));
    }

    public FrozenMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FrozenMap build() {
        // An empty build returns the shared EMPTY map.
        return entries.isEmpty() ? FrozenMap.EMPTY : new FrozenMap(entries);
    }
}
