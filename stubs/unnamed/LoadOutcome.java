// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The result of a cached ad load: the ad, a failure or nothing, and the response extras. */
public class LoadOutcome {
    public LoadedAd ad;
    public AdLoadException failure;
    public Object extras;
}
