// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A factory of the ads SDK's Dagger graphs (the component factory a ServiceComponent ends with): keeps its inputs and makes nothing. */
public final class ServiceComponentFactory extends ProviderBase {
    public ServiceComponentFactory(Object... inputs) {
        super(inputs);
    }
}
