// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's factory interface: a provider that makes its value on each request. */
public interface BindingFactory extends BindingProvider {
}
