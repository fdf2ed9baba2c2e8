package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference that runs a clean-up action once its object has been collected. */
public class TrackedReference extends WeakReference<Object> {
    private final Runnable cleanupAction;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Runnable cleanupAction) {
        // The queue receives this reference once the object is collected; the action runs only
        // when cleanUp is called.
        super(referent, queue);
        this.cleanupAction = cleanupAction;
    }

    public void cleanUp() {
        cleanupAction.run();
    }
}
