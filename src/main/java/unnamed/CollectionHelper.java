package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Collection builders. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** A new modifiable list of the elements. */
    public static ArrayList toArrayList(Object[] elements) {
        // A new ArrayList, so adding or removing elements is allowed. Arrays.asList alone gives a
        // fixed-size view.
        return new ArrayList(Arrays.asList(elements));
    }
}
