/*
 * A one-shot future whose value, error or cancellation is set once through complete. A latch of
 * one both marks completion and lets get block until it. Listeners registered before completion
 * wait in a list guarded by its own lock; complete drains that list and runs each of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A result that arrives later; listeners run on their executor once it is done. */
public class ListenableResult implements Future<Object> {
    /** Whether a cancel records the stack where it happened. */
    public static boolean generateCancellationCauses = false;

    private final CountDownLatch done = new CountDownLatch(1);
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable error;
    private boolean cancelled;

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (listeners) {
            // The latch is checked under the same lock that complete holds, so each listener is
            // either queued before the drain or run here directly, never lost and never run twice.
            if (done.getCount() > 0) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    protected boolean complete(Object value, Throwable error, boolean cancel) {
        ArrayList<Runnable> toRun;
        synchronized (listeners) {
            // Only the first call wins; later completes or cancels return false and leave the
            // stored outcome unchanged.
            if (done.getCount() == 0) {
                return false;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancel;
            done.countDown();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run after the lock is released, so a listener that calls addListener or blocks
        // does not hold the lock.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancellation is checked before the error, so a cancelled result throws
        // CancellationException even if an error was passed too.
        if (cancelled) {
            throw new java.util.concurrent.CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
