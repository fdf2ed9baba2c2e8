package unnamed;

import android.os.SystemClock;

/** Stand-in for an ads SDK internal: when an adapter's wait ends and it did not finish, it is recorded as timed out. */
public class TimeoutListener implements Runnable {
    private final long startTime;
    private final Object lock;
    private final String adapter;
    private final InitFuture future;
    private final AdapterInitializer initializer;
    private final TraceSpan trace;

    public TimeoutListener(long startTime, Object lock, String adapter, InitFuture future, AdapterInitializer initializer, TraceSpan trace) {
        this.startTime = startTime;
        this.lock = lock;
        this.adapter = adapter;
        this.future = future;
        this.initializer = initializer;
        this.trace = trace;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (future.isDone()) {
                return;
            }
            initializer.setStatus(adapter, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
            trace.setSuccess(false);
            initializer.traceSink.send(trace.finish());
            future.set(Boolean.FALSE);
        }
    }
}
