// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's provider factory SessionFactory; an ad graph stand-in that makes nothing. */
public class SessionFactory implements BindingFactory {
    public SessionFactory(Object input1, Object input2, Object input3, Object input4, Object input5) {
    }

    public SessionFactory(Object input1, Object input2, int kind) {
    }

    public SessionFactory(Object input1, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
