// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A loaded mediation adapter for one RTB response: the adapter, its callback and its name. */
public final class RtbAdapterHandle {
    public final Object adapter;
    public final AdapterCallback callback;
    public final String adapterName;

    public RtbAdapterHandle(Object adapter, AdapterCallback callback, String adapterName) {
        this.adapter = adapter;
        this.callback = callback;
        this.adapterName = adapterName;
    }
}
