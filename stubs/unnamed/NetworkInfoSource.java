// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's source binding NetworkInfoSource; an ad graph stand-in that supplies nothing. */
public class NetworkInfoSource implements BindingProvider {
    @Override
    public Object get() {
        return null;
    }
}
