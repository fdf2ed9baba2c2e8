package unnamed;

import java.util.Set;

/** Marks a database live data as invalid when one of its tables changes, and recomputes it. */
public final class LiveDataTableObserver extends TableObserver {
    private final ComputableLiveData2 liveData;

    public LiveDataTableObserver(String[] tables, ComputableLiveData2 liveData) {
        super(tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        // Only the change that flips invalid from false to true schedules work, so a burst of
        // changes queues one recompute. With no active observers nothing is scheduled, but invalid
        // stays true.
        if (liveData.invalid.compareAndSet(false, true) && liveData.hasActiveObservers()) {
            liveData.executor.execute(new DispatchRunnable4(24, liveData));
        }
    }
}
