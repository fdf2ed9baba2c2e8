// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A static provider of the ads SDK's graph; it makes nothing. */
public final class TrackingProviders {
    public static final BindingProvider tracker = new ConstantFactory(0);

    private TrackingProviders() {
    }
}
