package unnamed;

import java.util.WeakHashMap;

/** Holder of the per-view animator map that some screens read as a class-init trigger. */
public final class ViewCompat {
    /**
     * Weak keys let views be collected while still in the map.
     */
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();
}
