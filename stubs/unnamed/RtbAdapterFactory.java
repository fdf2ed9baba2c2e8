// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory RtbAdapterFactory; an ad graph stand-in that makes nothing. */
public class RtbAdapterFactory implements BindingFactory {
    public RtbAdapterFactory(int kind, Object input1, Object input2) {
    }

    @Override
    public Object get() {
        return null;
    }
}
