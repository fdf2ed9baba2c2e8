// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Turns the ad info of a response into the signal passed on; the stand-in has nothing to convert and gives null. */
public final class AdConverter {
    private AdConverter() {
    }

    public static Object convert(AdInfo info) {
        return null;
    }
}
