// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.concurrent.Executor;

/** An ads task of the given kind that runs on executor. */
public final class ExecutorTask {
    public final Executor executor;
    public final int kind;

    public ExecutorTask(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
