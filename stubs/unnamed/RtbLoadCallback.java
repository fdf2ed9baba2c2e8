// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Hears the load of a remote RTB ad for the loader and adapter handle that asked. */
public final class RtbLoadCallback {
    public final Object loader;
    public final RtbAdapterHandle handle;

    public RtbLoadCallback(Object loader, RtbAdapterHandle handle) {
        this.loader = loader;
        this.handle = handle;
    }
}
