package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stands in for an ads SDK executor service (the ads SDK is not served): b runs a task and gives its future. */
public class fe7 {
    public final Executor executor;

    public fe7(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture b(Runnable task) {
        SettableFutureAdapter future = new SettableFutureAdapter();
        executor.execute(() -> {
            task.run();
            future.set(null);
        });
        return future;
    }
}
