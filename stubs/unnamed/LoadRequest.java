// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A request to load an ad; it makes the builder of the ad's component graph. */
public class LoadRequest {
    public AdBuilder newAdBuilder(AdBuilderFactory factory) {
        return factory.newBuilder();
    }
}
