/*
 * Keeps a deque of futures produced by submitting one shared task to an executor, topping it up on
 * demand and handing out the oldest future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class FuturePool {

    public final Callable task;
    public final LinkedBlockingDeque pool;
    public final TaskExecutor futureCreator;

    public FuturePool(PooledTask callable, TaskExecutor futureCreator) {
        this.pool = new LinkedBlockingDeque();
        this.task = callable;
        this.futureCreator = futureCreator;
    }

    // Submits new futures until the pool holds at least the given number.
    public synchronized void fillPool(int amount) {
        LinkedBlockingDeque runningPool = this.pool;


        // Zero or negative when the pool already holds enough, so nothing is submitted; amount 3
        // with size 1 submits 2.
        int start = amount - runningPool.size();
        for(int i = 0; i < start; ++i) {
            runningPool.add(((SubmittingExecutor) futureCreator).submit(this.task));
        }
    }

    public synchronized ListenableFuture take() {
        // Refilling to one first gives poll, which removes the oldest entry at the head, a future
        // to return.
        this.fillPool(1);
        return (ListenableFuture) pool.poll();
    }
}
