// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Loads the video of a native ad. */
public class NativeVideoLoader {
    public AdConfig adConfig;
}
