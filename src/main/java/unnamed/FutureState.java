package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The state of a settable future: unset, a value, a failure or a CancelledValue. It can be set
 * once; listeners run on their executors when it completes.
 */
public final class FutureState {
    /** The result, a Failure for an exception, or a CancelledValue; null while not done. */
    public volatile Object value;
    private boolean done;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Wraps the exception a future failed with. */
    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            // Checked under the lock, so a listener is either queued and later run by complete, or
            // run here, never lost or run twice.
            if (!done) {
                listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        // Runs outside the lock, so a slow listener does not hold it.
        executor.execute(runnable);
    }

    public boolean set(Object result) {
        return complete(result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledValue(mayInterruptIfRunning));
    }

    public boolean isDone() {
        return done;
    }

    /**
     * Only the first of set, setException or cancel takes effect; later calls return false.
     */
    private boolean complete(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            value = result;
            done = true;
            // Wakes the threads blocked in get.
            notifyAll();
            // Copied and cleared under the lock, then run outside it, so a listener may add
            // listeners or call get without deadlock.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!done) {
                wait();
            }
        }
        return result();
    }

    /**
     * Waits at most the given time. A timeout, an interrupt or a failure is thrown unchecked, as a
     * RuntimeException carrying the cause.
     */
    public Object get(long timeout, TimeUnit unit) {
        // The deadline is fixed once, so an early wakeup does not lengthen the total wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        try {
            synchronized (this) {
                while (!done) {
                    long left = deadline - System.nanoTime();
                    // A timeout of zero or less throws at once unless the future is already done.
                    if (left <= 0) {
                        throw new TimeoutException();
                    }
                    TimeUnit.NANOSECONDS.timedWait(this, left);
                }
            }
            return result();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Checked exceptions come out as a RuntimeException whose cause is the original.
            throw new RuntimeException(e);
        }
    }

    private Object result() throws ExecutionException {
        Object result = value;
        // A null value is returned as null; only these two wrappers are turned into exceptions.
        if (result instanceof CancelledValue) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result;
    }
}
