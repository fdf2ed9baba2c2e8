// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory AdapterSourceFactory; an ad graph stand-in that makes nothing. */
public class AdapterSourceFactory implements BindingFactory {
    public AdapterSourceFactory(Object input1, Object input2, Object input3) {
    }

    @Override
    public Object get() {
        return null;
    }
}
