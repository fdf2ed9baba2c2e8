/*
 * Supplies a numeric code and a future result, both chosen by kind, with first and second holding
 * the objects that each kind works on. Kind 0 returns a completed future holding the second object
 * and the current time. Kind 1 returns an immediate result when a flag is set, and otherwise maps
 * the loader's future on the executor held in first. Kind 2, like every other kind, submits a
 * callable over this factory to the task runner held in first.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class TaskFactory implements SignalProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2, so zzb submits to taskRunner; the version info is kept in second.
     */
    public TaskFactory(VersionInfoParcel versionInfoParcel, TaskRunner taskRunner) {
        kind = 2;
        second = versionInfoParcel;
        first = taskRunner;
    }

    @Override
    public int zza() {
        // Any kind outside 0 to 2 falls through to 21.
        switch (kind) {
            case 0:
                return 4;
            case 1:
                return 10;
            case 2:
                return 54;
            default:
                return 21;
        }
    }

    @Override
    public ListenableFuture zzb() {
        int i = kind;
        Object tmp = second;
        switch (i) {
            case 0:
                // first must be a ClockSource and second a ResultSource, or the casts throw; the
                // time comes from the system clock.
                final Clock mClock = (Clock) first;
                final ResultSource mTask = (ResultSource) tmp;
                ((ClockSource) mClock).getClass();
                final long now = System.currentTimeMillis();

                return FutureUtils.immediate(new TimestampedResult(mTask, now));
            case 1:
                BooleanFlag flag = FlagKeys.emptySignalFlag;
                // The flag is read on every call, so a change takes effect on the next call.
                boolean mCondition = ((Boolean) zzbd.zzc().a(flag)).booleanValue();
                if (mCondition) {
                    return FutureUtils.immediate(new IndexedResult(1, null));
                }
                return Futures.transform(((SignalLoader) tmp).load(), new TypedMapper(1), (Executor) first);
            case 2:
                // The callable index is 3 for kind 2 and 7 for any other kind, and both callables
                // receive this factory.
                final IndexedCallable fn = new IndexedCallable(3, this);
                final TaskRunner mCallback = (TaskRunner) first;
                return ((TaskRunnerImpl) mCallback).submit(fn);
            default:
                final TaskRunner runner = (TaskRunner) first;
                final IndexedCallable fn2 = new IndexedCallable(7, this);
                return ((TaskRunnerImpl) runner).submit(fn2);
        }
    }
}
