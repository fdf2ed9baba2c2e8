/*
 * Pairs an InputSource with an AtomicReference, null at first, where StateTransitionLambda
 * publishes the session it starts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceHolder {
    public final AtomicReference current;
    public final InputSource source;

    public SourceHolder(InputSource source) {
        this.source = source;
        this.current = new AtomicReference(null);
    }
}
