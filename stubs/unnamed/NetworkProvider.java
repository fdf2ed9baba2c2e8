// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A binding of the ads SDK's component graph. */
public class NetworkProvider {
}
