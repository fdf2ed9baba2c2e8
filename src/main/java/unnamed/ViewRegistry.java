package unnamed;

import java.util.WeakHashMap;

/** Views with extra state, by view. */
public final class ViewRegistry {
    /**
     * Weak keys let an entry go once its view is otherwise unreachable.
     */
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
