// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's singleton factory BaseSignalSource; an ad graph stand-in that makes nothing. */
public final class BaseSignalSource implements BindingFactory {
    public static final BaseSignalSource INSTANCE = new BaseSignalSource();

    @Override
    public Object get() {
        return null;
    }
}
