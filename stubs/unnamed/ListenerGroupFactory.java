// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ListenerGroupFactory; an ad graph stand-in that makes nothing. */
public class ListenerGroupFactory implements BindingFactory {
    public ListenerGroupFactory(Object input1, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
