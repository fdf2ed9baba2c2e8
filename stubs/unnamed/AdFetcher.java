// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the ad response for a loaded ad. */
public interface AdFetcher {
    ListenableFuture fetchAd(LoadConfig config, LoadRequest request, LoadedAd ad);
}
