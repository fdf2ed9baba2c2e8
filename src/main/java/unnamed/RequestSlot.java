package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** One waiting request in a request queue. */
public class RequestSlot {
    /**
     * Null until a request is set here.
     */
    public CancellableContinuation request;
}
