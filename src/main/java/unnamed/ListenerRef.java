package unnamed;

import java.lang.ref.WeakReference;

/** Weak handle on a broadcast listener, so a slot never keeps a listener alive. */
public final class ListenerRef {
    public final WeakReference<BroadcastListener> reference;

    public ListenerRef(BroadcastListener listener) {
        // Once the listener is only weakly reachable, reference.get() returns null, so every
        // reader must check.
        this.reference = new WeakReference<>(listener);
    }
}
