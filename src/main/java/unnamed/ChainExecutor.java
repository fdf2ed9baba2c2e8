package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the steps of value chains in the background. */
public class ChainExecutor {
    /**
     * A single thread, so steps run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable step) {
        executor.submit(step);
    }
}
