// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** The queue of ad requests: the executor its steps run on and the runner its lookups are submitted to. */
public final class SignalQueue {
    public final ListeningExecutorService backgroundExecutor;
    public final ListeningExecutorService taskRunner;

    public SignalQueue(ListeningExecutorService backgroundExecutor, ListeningExecutorService taskRunner) {
        this.backgroundExecutor = backgroundExecutor;
        this.taskRunner = taskRunner;
    }
}
