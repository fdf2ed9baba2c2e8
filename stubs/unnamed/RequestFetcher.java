// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the ad response of a signals request. */
public interface RequestFetcher {
    ListenableFuture fetch(zzbvq request);
}
