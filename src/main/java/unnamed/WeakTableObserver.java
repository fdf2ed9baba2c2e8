package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

/** Passes table changes on to an observer it holds weakly, and unregisters once that observer is gone. */
public final class WeakTableObserver extends TableObserver {
    private final InvalidationTracker tracker;
    private final WeakReference<TableObserver> delegate;

    public WeakTableObserver(InvalidationTracker tracker, TableObserver delegate) {
        // Watches the same tables as the delegate.
        super(delegate.tables);
        this.tracker = tracker;
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        TableObserver observer = delegate.get();
        if (observer == null) {
            // The map lock is held while removing, and the notification that found the delegate
            // gone is dropped.
            synchronized (tracker.mObserverMap) {
                tracker.mObserverMap.remove(this);
            }
        } else {
            observer.onInvalidated(tables);
        }
    }
}
