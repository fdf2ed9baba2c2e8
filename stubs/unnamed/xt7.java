package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of a map of providers keyed by name or type. */
public final class xt7 implements vt7 {
    public static int b;

    private final LinkedHashMap map;

    public xt7(LinkedHashMap map) {
        this.map = map;
    }

    /** Starts a map of the given size. */
    public static dg2 a(int size) {
        return new dg2(size);
    }
}
