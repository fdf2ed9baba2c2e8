// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Options of an ad render; overlayExtra is handed to the overlay. */
public class RenderOptions {
    public Object overlayExtra;
}
