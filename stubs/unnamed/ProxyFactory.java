// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ProxyFactory; an ad graph stand-in that makes nothing. */
public class ProxyFactory implements BindingFactory {
    public ProxyFactory(Object input1, int kind) {
    }

    public ProxyFactory(int kind, Object input1) {
    }

    @Override
    public Object get() {
        return null;
    }
}
