/*
 * Listener set that adds no behavior beyond what ListenerSetBase supplies for the given set.
 */
package unnamed;

import java.util.Set;

public final class DelegatingSet extends ListenerSetBase {
    public DelegatingSet(Set set) {
        super(set);
    }
}
