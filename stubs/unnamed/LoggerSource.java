// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's singleton factory LoggerSource; an ad graph stand-in that makes nothing. */
public final class LoggerSource implements BindingFactory {
    public static final LoggerSource INSTANCE = new LoggerSource();

    @Override
    public Object get() {
        return null;
    }
}
