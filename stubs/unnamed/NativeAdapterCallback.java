// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The callback of a native ad adapter: takes the listener sets of the loaded ad. */
public interface NativeAdapterCallback extends AdapterCallback {
    void attachListeners(AdapterListenerSets listenerSets);
}
