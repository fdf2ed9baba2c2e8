// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ViewFactory; an ad graph stand-in that makes nothing. */
public class ViewFactory implements BindingFactory {
    public ViewFactory(Object input1, Object input2, Object input3, Object input4, Object input5) {
    }

    public ViewFactory(Object input1, Object input2, Object input3, Object input4, Object input5, int kind) {
    }

    public ViewFactory(Object input1, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
