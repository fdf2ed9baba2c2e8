package unnamed;

/** Records an uncaught crash, then hands it to the handler that was installed before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while recording must not keep the crash from the previous handler, so it is
        // dropped.
        try {
            CrashReporter.captureCrash(thread, throwable);
        } catch (Throwable ignored) {
        }
        // With no previous handler, the crash ends here once it is recorded.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
