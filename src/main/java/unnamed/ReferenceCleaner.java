package unnamed;

import java.lang.ref.ReferenceQueue;

/** Owns the queue that collected TrackedReferences land in, and runs the clean-up of each. */
public final class ReferenceCleaner {
    /**
     * This is always a ReferenceQueue, though the field is typed as Object.
     */
    public final Object queue = new ReferenceQueue();

    public void cleanUp(TrackedReference reference) {
        reference.cleanUp();
    }
}
