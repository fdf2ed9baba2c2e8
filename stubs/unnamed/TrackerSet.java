package unnamed;

import java.util.HashMap;

/** Stand-in for an ads SDK internal: the visibility trackers of one ad, by key, and its default observer. */
public class TrackerSet {
    public final Object trackers = new HashMap();
    public final Object defaultObserver = new DefaultVisibilityObserver();
}
