// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.LinkedHashMap;

/** The ad SDK's map sizing helper: maps sized for an expected number of entries. */
public final class MapSizing {
    private MapSizing() {
    }

    /** A LinkedHashMap that holds expectedSize entries without growing. */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) Math.ceil(expectedSize / 0.75d);
        return new LinkedHashMap(capacity);
    }
}
