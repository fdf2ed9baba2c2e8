// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad types; DEFAULT is the plain one. */
public final class AdTypes {
    public static final AdTypes DEFAULT = new AdTypes();

    private AdTypes() {
    }
}
