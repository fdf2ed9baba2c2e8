/*
 * Exposes a FutureState as a ListenableFuture that callers complete by hand with set or
 * setException. Every Future operation forwards to that single state object. When the state
 * refuses a second completion, the refusal is returned as false and an IllegalStateException is
 * passed to zzv.zzp().h under the tag SettableFuture rather than thrown.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzv;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SettableFutureAdapter implements ListenableFuture {
    /**
     * Holds the actual completion state; every method works through it, and isCancelled inspects
     * its value field directly.
     */
    public final FutureState future = new FutureState();

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    public final boolean set(Object value) {
        boolean accepted = this.future.set(value);
        // A refused value is reported but never thrown, so the caller learns of it only from the
        // false return.
        if (!accepted) {
            zzv.zzp().h("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return accepted;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    public final boolean setException(Throwable throwable) {
        boolean accepted = this.future.setException(throwable);
        if (!accepted) {
            zzv.zzp().h("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return accepted;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the type of the stored value: only a CancelledValue marker
        // counts.
        return this.future.value instanceof CancelledValue;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return this.future.get(timeout, unit);
    }
}
