// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The static empty module of the ads SDK graph; it makes nothing. */
public final class DefaultModules {
    public static final ConstantFactory emptyModule = new ConstantFactory(0);

    private DefaultModules() {
    }
}
