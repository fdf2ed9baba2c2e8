// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory RendererBindingFactory; an ad graph stand-in that makes nothing. */
public class RendererBindingFactory implements BindingFactory {
    public RendererBindingFactory(Object input1, Object input2, Object input3) {
    }

    public RendererBindingFactory(Object input1, Object input2, Object input3, int kind) {
    }

    public RendererBindingFactory(Object input1, Object input2, Object input3, int kind, boolean flag) {
    }

    @Override
    public Object get() {
        return null;
    }
}
