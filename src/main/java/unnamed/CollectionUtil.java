/*
 * Holds one static check in which a null collection counts as empty, so isNotEmpty returns false
 * for it.
 */
package unnamed;

import java.util.Collection;

/** Collection checks. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
