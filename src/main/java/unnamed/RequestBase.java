package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A shared buffer that collector slots attach to (kotlinx's SharedFlowImpl): the index a new
 * collector starts at (currentTime), the smallest index still needed (minTime), and the release of
 * the waiters that a slot's index had been holding back.
 */
public abstract class RequestBase {
    /**
     * These are indices into the buffer, not clock times; a new collector starts reading at
     * currentTime.
     */
    public long currentTime;
    public long minTime;

    /** Lets go of the slot's old index; returns the suspended waiters that may now resume. */
    public abstract Continuation[] releaseItems(long oldIndex);
}
