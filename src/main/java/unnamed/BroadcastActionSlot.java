package unnamed;

import android.content.BroadcastReceiver;

import java.util.ArrayList;
import java.util.Iterator;

/** The listeners of one system broadcast action and the receiver registered for them. */
public class BroadcastActionSlot {
    public final ArrayList<ListenerRef> listeners = new ArrayList<>();
    public BroadcastReceiver receiver;
    public boolean registering;

    /** Drops the listeners that are gone. */
    public synchronized void pruneListeners() {
        // Removal goes through the iterator, so the loop throws no
        // ConcurrentModificationException. The method is synchronized so other synchronized users
        // of the slot do not see the list mid-change.
        Iterator<ListenerRef> it = listeners.iterator();
        while (it.hasNext()) {
            if (it.next().reference.get() == null) {
                it.remove();
            }
        }
    }
}
