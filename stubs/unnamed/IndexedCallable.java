// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.concurrent.Callable;

/** A signal-collecting step of the given kind for its owner; the stand-in SDK collects no signal, so it yields null. */
public final class IndexedCallable implements Callable {
    public final int kind;
    public final Object owner;

    public IndexedCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
