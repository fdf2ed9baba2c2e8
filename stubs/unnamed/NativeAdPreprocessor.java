// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Preprocesses native-ad JSON on a pooled JavaScript engine. */
public class NativeAdPreprocessor {
    public FuturePool futurePool;
    public AdRequestInfo requestParams;
}
