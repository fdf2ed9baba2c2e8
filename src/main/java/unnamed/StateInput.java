package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Compose's SnapshotIdSet: an immutable set of snapshot ids; plus gives a copy with one more id. */
public final class StateInput {
    public final Set<Long> ids;

    public StateInput(Set<Long> ids) {
        this.ids = ids;
    }

    public StateInput plus(long id) {
        // Copies first, so this set stays unchanged. Adding an id already present gives an equal
        // set.
        Set<Long> copy = new HashSet<>(this.ids);
        copy.add(id);
        return new StateInput(copy);
    }
}
