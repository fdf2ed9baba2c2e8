// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;

import java.util.concurrent.Callable;

/** Looks a request up in the queue (kind tells which lookup); the stand-in SDK queues no responses, so it finds none (null). */
public final class QueueLookupTask implements Callable {
    public final int kind;
    public final SignalQueue queue;
    public final zzbvq request;

    public QueueLookupTask(int kind, SignalQueue queue, zzbvq request) {
        this.kind = kind;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public Object call() {
        return null;
    }
}
