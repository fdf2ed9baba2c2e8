// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The advertising id info of the device; id is null when there is none. */
public class AdIdInfo {
    public String id;
}
