package unnamed;

import kotlin.coroutines.Continuation;

/** A collector slot of a shared buffer: taken by allocate, given back by free. */
public abstract class RequestTask {
    /**
     * Returns whether the slot was taken; free returns the waiters to resume once the slot is
     * given back.
     */
    public abstract boolean allocate(RequestBase buffer);

    public abstract Continuation[] free(RequestBase buffer);
}
