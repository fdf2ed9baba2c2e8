// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Told when the ad's on-screen state changes. */
public interface AdStateListener {
    void onStateUpdated(AdStateEvent adStateEvent);
}
