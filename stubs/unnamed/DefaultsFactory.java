// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's singleton factory DefaultsFactory; an ad graph stand-in that makes nothing. */
public final class DefaultsFactory implements BindingFactory {
    public static final DefaultsFactory INSTANCE = new DefaultsFactory();

    @Override
    public Object get() {
        return null;
    }
}
