// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ContextBindingFactory; an ad graph stand-in that makes nothing. */
public class ContextBindingFactory implements BindingFactory {
    public ContextBindingFactory(Object input1, Object input2, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
