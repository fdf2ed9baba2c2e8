// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Holds a signal source provider and the executor its loads continue on. */
public class SignalLoaderHolder {
    public Object sourceProvider;
    public Object executor;
}
