package unnamed;

import java.util.concurrent.Executor;

/** Stands in for an ads SDK executor (the ads SDK is not served): it runs tasks on the caller's thread. */
public class f46 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
