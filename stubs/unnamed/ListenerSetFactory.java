// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory ListenerSetFactory; an ad graph stand-in that makes nothing. */
public class ListenerSetFactory implements BindingFactory {
    public ListenerSetFactory(Object input1, int kind) {
    }

    public ListenerSetFactory(int kind, Object input1) {
    }

    @Override
    public Object get() {
        return null;
    }
}
