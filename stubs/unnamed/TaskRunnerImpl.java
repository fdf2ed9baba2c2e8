// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

/** The ads SDK's task runner: submits callables to its executor service and hands back their futures. */
public final class TaskRunnerImpl extends TaskRunner {
    public final ListeningExecutorService service;

    public TaskRunnerImpl(ListeningExecutorService service) {
        this.service = service;
    }

    public ListenableFuture submit(Callable task) {
        return this.service.submit(task);
    }
}
