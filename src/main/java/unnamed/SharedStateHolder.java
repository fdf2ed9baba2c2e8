package unnamed;

import java.util.HashSet;

/** Compose's global snapshot state: the ids of the open snapshots, changed only under lock. */
public final class SharedStateHolder {
    public static final Object lock = new Object();
    /**
     * Replace state only while holding lock.
     */
    public static StateInput state = new StateInput(new HashSet<>());

    private SharedStateHolder() {
    }
}
