package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the daemon thread that runs autotest uploads. */
public final class AutotestThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AutotestUpload");
        // Daemon, so a pending upload does not keep the process from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
