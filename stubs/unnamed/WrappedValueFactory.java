// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory WrappedValueFactory; an ad graph stand-in that makes nothing. */
public class WrappedValueFactory implements BindingFactory {
    public WrappedValueFactory(int kind, Object input1) {
    }

    @Override
    public Object get() {
        return null;
    }
}
