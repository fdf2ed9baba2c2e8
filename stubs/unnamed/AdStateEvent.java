// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ad state change; visible says whether the ad is on screen. */
public class AdStateEvent {
    public boolean visible;
}
