// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;

/** Completes the shared future with the signals the service sends for request. */
public final class FutureSignalsCallback implements BaseCallback {
    public final SettableFutureAdapter future;
    public final zzbvq request;

    public FutureSignalsCallback(SettableFutureAdapter future, zzbvq request) {
        this.future = future;
        this.request = request;
    }
}
