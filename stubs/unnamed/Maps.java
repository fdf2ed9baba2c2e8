package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the ads SDK's Dagger map helpers (the ads SDK is not served). */
public final class Maps {

    private Maps() {
    }

    /** A LinkedHashMap sized to hold the given number of entries without growing. */
    public static LinkedHashMap newSized(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
