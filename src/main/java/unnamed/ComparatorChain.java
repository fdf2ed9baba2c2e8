package unnamed;

import java.util.Comparator;
import java.util.Map;

/** Kind 2 orders map entries by their keys with the given comparator. */
public final class ComparatorChain implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ComparatorChain(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        // Every kind compares the entry keys only; values never take part, so equal keys tie.
        return comparator.compare(((Map.Entry) first).getKey(), ((Map.Entry) second).getKey());
    }
}
