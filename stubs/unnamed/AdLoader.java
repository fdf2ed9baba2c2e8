// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads an ad for a request and keeps the last loaded one. */
public interface AdLoader {
    ListenableFuture fetch(LoadConfig config, LoadRequest request);

    Object getLoadedAd();
}
