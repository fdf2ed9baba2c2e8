// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The base of the ads SDK's binder callback interfaces. */
public interface BaseCallback {
}
