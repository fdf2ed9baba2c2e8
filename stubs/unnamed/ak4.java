package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for an ads SDK internal (the ads SDK is not served): collection helpers of the ad graph. */
public final class ak4 {
    private ak4() {
    }

    /** A LinkedHashMap that holds the expected number of entries without growing. */
    public static LinkedHashMap i(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1
                : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
        return new LinkedHashMap(capacity);
    }
}
