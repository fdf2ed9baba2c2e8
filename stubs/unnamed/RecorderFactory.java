// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory RecorderFactory; an ad graph stand-in that makes nothing. */
public class RecorderFactory implements BindingFactory {
    public RecorderFactory(Object input1) {
    }

    public RecorderFactory(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
