/*
 * Contract for queuing work specs, cancelling them by tag, and asking whether work is pending.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkScheduler {
    void cancelByTag(String tag);
    void enqueue(WorkSpec... workSpecs);
    boolean hasPendingWork();
}
