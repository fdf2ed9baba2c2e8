// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Loads the ad of an RTB response through its adapter. */
public interface RtbAdLoader {
    Object requestNativeAd(ServerTransaction transaction, AdResponseInfo response, RtbAdapterHandle handle) throws AdLoadException;

    void loadRtbAd(ServerTransaction transaction, AdResponseInfo response, RtbAdapterHandle handle);
}
