// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The remote form of an adapter callback, passed over the binder to a remote adapter. */
public interface RemoteAdapterCallback extends AdapterCallback {
}
