// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory BannerFactory; an ad graph stand-in that makes nothing. */
public class BannerFactory implements BindingFactory {
    public BannerFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return null;
    }
}
