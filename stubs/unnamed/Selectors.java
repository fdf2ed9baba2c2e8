// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's default selector. */
public final class Selectors {
    public static final Selector DEFAULT = new Selector();

    private Selectors() {
    }
}
