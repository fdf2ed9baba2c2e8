// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Makes listener binding sets. */
public final class ListenerSets {
    private ListenerSets() {
    }

    /** The set holding the one listener bound to the pool. */
    public static Set of(Object listener, WorkerPool pool) {
        return Collections.singleton(new ListenerBinding(listener, pool));
    }
}
