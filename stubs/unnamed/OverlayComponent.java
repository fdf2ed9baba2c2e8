// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad overlay component graph: its overlay listener provider and the ad it makes (none here). */
public class OverlayComponent {
    /** Provides the overlay listener; without the ads SDK there is none. */
    public final AdProvider overlayProvider = () -> null;

    public OverlayComponent(Object parent, Object config, Object valueContext, Object callback) {
    }

    /** Makes the overlay ad; without the ads SDK there is none. */
    public Object createAd() {
        return null;
    }
}
