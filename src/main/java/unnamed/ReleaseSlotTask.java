/*
 * Queued task that sends a reset with code 9 for its slot on the owning connection. It then
 * removes that slot from the connection's pending streams while holding the connection's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ReleaseSlotTask extends QueuedTask {
    public final StreamConnection owner;
    public final int slotId;

    public ReleaseSlotTask(String name, StreamConnection owner, int slotId, List list) {
        super(name, true);
        this.owner = owner;
        this.slotId = slotId;
    }

    @Override
    public final long runOnce() {
        StreamConnection connection = this.owner;
        // Throws NullPointerException before anything is sent if the connection has no observer.
        connection.observer.getClass();
        try {
            connection.writer.sendReset(this.slotId, 9);
            synchronized (connection) {
                connection.pendingStreams.remove(this.slotId);
            }
        } catch (IOException unused) {
        }
        return -1;
    }
}
