package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for an ads SDK internal: a result that fails with a timeout if the source is not done in time. */
public final class FutureTimeouts {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    private FutureTimeouts() {
    }

    /** The timeout fires on a shared timer thread and fails the result on the executor. */
    public static ListenableResult withTimeout(ListenableResult source, long timeout, TimeUnit unit, Executor executor) {
        CompletableResult result = new CompletableResult();
        result.setFuture(source);
        TIMER.schedule(() -> executor.execute(() -> result.setException(new TimeoutException())), timeout, unit);
        return result;
    }
}
