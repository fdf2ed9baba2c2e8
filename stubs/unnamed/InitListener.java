package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

/** Stand-in for an ads SDK internal: hears that one adapter initialized or failed, and records it. */
public class InitListener {
    private final long startTime;
    private final Object lock;
    private final String adapter;
    private final InitFuture future;
    private final AdapterInitializer initializer;
    private final TraceSpan trace;

    public InitListener(long startTime, Object lock, String adapter, InitFuture future, AdapterInitializer initializer, TraceSpan trace) {
        this.startTime = startTime;
        this.lock = lock;
        this.adapter = adapter;
        this.future = future;
        this.initializer = initializer;
        this.trace = trace;
    }

    public void onSuccess() {
        synchronized (lock) {
            initializer.setStatus(adapter, (int) (SystemClock.elapsedRealtime() - startTime), "", true);
            trace.setSuccess(true);
            initializer.traceSink.send(trace.finish());
            future.set(Boolean.TRUE);
        }
    }

    public void onFailure(String reason) throws RemoteException {
        synchronized (lock) {
            initializer.setStatus(adapter, (int) (SystemClock.elapsedRealtime() - startTime), reason, false);
            trace.setSuccess(false);
            initializer.traceSink.send(trace.finish());
            future.set(Boolean.FALSE);
        }
    }
}
