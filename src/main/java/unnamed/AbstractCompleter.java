package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A resolvable future (androidx concurrent-futures' AbstractResolvableFuture): completes once with
 * a value, a failure or a cancellation, kept in value; pendingToString() describes it while pending.
 */
public abstract class AbstractCompleter implements ListenableFuture {
    /** The result, failure or CancelledValue; null while pending. */
    public volatile Object value;
    /**
     * Completion and listeners live in state; value only mirrors state.value after each completing
     * call.
     */
    private final FutureState state = new FutureState();

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        state.addListener(runnable, executor);
    }

    public boolean set(Object result) {
        return record(state.set(result));
    }

    public boolean setException(Throwable throwable) {
        return record(state.setException(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return record(state.cancel(mayInterruptIfRunning));
    }

    /**
     * Copies the outcome whether or not this call completed the future, so value also reflects a
     * result set earlier.
     */
    private boolean record(boolean completed) {
        value = state.value;
        return completed;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return state.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return state.get(timeout, unit);
    }

    @Override
    public boolean isDone() {
        return state.isDone();
    }

    @Override
    public boolean isCancelled() {
        return state.value instanceof CancelledValue;
    }

    /** Describes the pending future; null when there is nothing to say. */
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        String status = isCancelled() ? "CANCELLED" : isDone() ? "SUCCESS" : "PENDING";
        // Pending info is asked for only while not done; a null answer leaves out the info part,
        // e.g. "[status=PENDING]".
        String info = isDone() ? null : pendingToString();
        return super.toString() + "[status=" + status + (info != null ? ", info=[" + info + "]" : "") + "]";
    }
}
