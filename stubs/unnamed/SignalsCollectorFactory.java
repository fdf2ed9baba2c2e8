// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory SignalsCollectorFactory; an ad graph stand-in that makes nothing. */
public class SignalsCollectorFactory implements BindingFactory {
    public SignalsCollectorFactory(int kind, Object input1) {
    }

    @Override
    public Object get() {
        return null;
    }
}
