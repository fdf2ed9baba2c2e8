package unnamed;

import java.util.WeakHashMap;

/** The per-view state kept beside views (for example their running animators). */
public final class ViewCompatState {
    /**
     * Weak keys: entries go once their view is collected.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
