/*
 * Exposes a Guava ListenableFuture whose result, listeners and waiting are all handled by an inner
 * CompleterPendingDescription, while it keeps only a weak link to the Completer that feeds it.
 * Cancelling goes to the delegate first. Only when that succeeds and the Completer still exists
 * does it clear the Completer's tag and future and set its cancellation future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture implements ListenableFuture {

    public final CompleterPendingDescription delegate = new CompleterPendingDescription(this);
    /**
     * Weak so that this future does not keep its Completer reachable; get() returns null once the
     * Completer has been collected.
     */
    public final WeakReference owner;

    public CompleterFuture(Completer completer) {
        this.owner = new WeakReference<>(completer);
    }
    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Completer completer = (Completer)owner.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException,
            TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Reports cancelled only when the delegate's stored value is a CancelledValue, not merely
        // when it is done.
        return delegate.value instanceof CancelledValue;
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
