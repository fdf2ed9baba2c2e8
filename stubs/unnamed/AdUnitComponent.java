// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The component that names the ad unit of a loaded ad. */
public class AdUnitComponent {
    public final String adUnitId;

    public AdUnitComponent(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
