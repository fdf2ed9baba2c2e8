/*
 * Keeps up to 50 spent holders in one shared list, guarded by that list's own lock.
 */
package unnamed;

import java.util.ArrayList;

/** Pool of spent {@link PendingMessageHolder}s for reuse. */
public final class MessagePool {
    private static final int MAX_SIZE = 50;
    private static final ArrayList<PendingMessageHolder> POOL = new ArrayList<>(MAX_SIZE);

    private MessagePool() {
    }

    public static void recycle(PendingMessageHolder holder) {
        synchronized (POOL) {
            // Once 50 holders are kept, any further holder is dropped.
            if (POOL.size() < MAX_SIZE) {
                POOL.add(holder);
            }
        }
    }
}
