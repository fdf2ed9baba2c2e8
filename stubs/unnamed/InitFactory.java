// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory InitFactory; an ad graph stand-in that makes nothing. */
public class InitFactory implements BindingFactory {
    public InitFactory() {
    }

    @Override
    public Object get() {
        return null;
    }
}
