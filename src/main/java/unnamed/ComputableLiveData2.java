/*
 * Live data whose value comes from computeFunction on the executor. A LiveDataTableObserver is
 * built over the given tables with this live data, and each activation hands a kind-24
 * DispatchRunnable4 to the executor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Live data computed from database queries; it is computed again whenever one of its tables changes. */
public class ComputableLiveData2 extends MutableLiveData<Object> {
    public final RoomDatabase database;
    public final Callable computeFunction;
    public final Executor executor;
    public final LiveDataTableObserver observer;
    /**
     * The flags start as invalid, not computing and unregistered. They are atomic so that the
     * executor's threads can test and set them.
     */
    public final AtomicBoolean invalid = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean registeredObserver = new AtomicBoolean(false);

    public ComputableLiveData2(RoomDatabase database, String[] tables, Callable computeFunction, Executor executor) {
        this.database = database;
        this.computeFunction = computeFunction;
        this.executor = executor;
        this.observer = new LiveDataTableObserver(tables, this);
    }

    @Override
    protected void onActive() {
        executor.execute(new DispatchRunnable4(24, this));
    }
}
