// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.ListenableFuture;

/** Loads ad signals: fetch for a signal generator, load / loadAfterFailure for an ad response. */
public interface SignalSource {
    ListenableFuture fetch(boolean forceRefresh);

    ListenableFuture load(zzbvq adResponse, int requestId);

    ListenableFuture loadAfterFailure(zzbvq adResponse, int requestId);
}
