package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Listener lists by key. */
public class oo3 {
    /**
     * HashMap is not synchronised; share it across threads only under a lock.
     */
    public final Map c = new HashMap();
}
