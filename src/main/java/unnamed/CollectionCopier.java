package unnamed;

import java.util.Collection;

/** Helpers for copying collections. */
public final class CollectionCopier {
    private CollectionCopier() {
    }

    /** The size of a collection, or 10 for any other iterable, to size a copy. */
    public static int sizeOrDefault(Iterable iterable) {
        // This is only a size hint. For a non-collection the true count is unknown, so 10 is used.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
