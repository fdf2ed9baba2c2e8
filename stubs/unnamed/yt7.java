package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of a map of objects keyed by name. */
public final class yt7 implements vt7 {
    private final LinkedHashMap map;

    public yt7(LinkedHashMap map) {
        this.map = map;
    }
}
