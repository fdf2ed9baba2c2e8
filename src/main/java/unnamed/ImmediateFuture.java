/*
 * Wraps a value known up front as a ListenableFuture that is already complete. Both get methods
 * return it at once, and cancel always reports failure.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is done from the start with a fixed value; EMPTY holds null. */
public class ImmediateFuture implements ListenableFuture {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(null);
    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        // The future is already done, so the listener is handed to the executor right away instead
        // of being stored.
        executor.execute(runnable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A completed future cannot be cancelled.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
