/*
 * Future-backed Runnable that runs a wrapped task, records any throwable as the future's failure,
 * and then rethrows it to the caller.
 */
package unnamed;

public final class TaskRunnable2 extends TaskFutureBase implements Runnable {
    public final Runnable task;

    public TaskRunnable2(Runnable runnable) {
        // getClass() rejects a null runnable at construction.
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingDescription() {
        return MiscUtilsKt.concatThree("task=[", this.task.toString(), "]");
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            setFailure(throwable);
            throw throwable;
        }
    }
}
