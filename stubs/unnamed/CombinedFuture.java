package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for an ads SDK internal: waits for every result in the list, then runs its task. */
public class CombinedFuture extends CompletableResult {
    private final FutureList futures;
    public CombineTask task;

    public CombinedFuture(FutureList futures, boolean allMustSucceed, boolean collectValues) {
        this.futures = futures;
    }

    public void start() {
        if (futures.isEmpty()) {
            task.run();
            return;
        }
        AtomicInteger remaining = new AtomicInteger(futures.size());
        for (ListenableResult future : futures) {
            future.addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    task.run();
                }
            }, Runnable::run);
        }
    }
}
