// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads SDK's registry of pending ad requests (the launcher's RequestRegistry is another thing). */
public final class AdRequestRegistry {
}
