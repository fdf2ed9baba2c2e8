// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider interface: supplies one value of a binding on request. */
public interface BindingProvider extends ValueProvider {
    Object get();
}
