package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal: runs the done task on its executor once all results of a CombinedFuture are in. */
public final class CombineTask implements Runnable {
    private final CombinedFuture future;
    private final Runnable doneTask;
    private final Executor executor;

    public CombineTask(CombinedFuture future, Runnable doneTask, Executor executor) {
        this.future = future;
        this.doneTask = doneTask;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(doneTask);
        future.set(null);
    }
}
