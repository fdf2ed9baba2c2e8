// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's view source binding; an ad graph stand-in that supplies nothing. */
public class ViewSource implements BindingProvider {
    public ViewSource(Object holder, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
