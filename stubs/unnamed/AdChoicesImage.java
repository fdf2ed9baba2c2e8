// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** One AdChoices image of a native ad, backed by a remote image. */
public final class AdChoicesImage {
    public final ImageWrapper image;

    public AdChoicesImage(ImageWrapper image) {
        this.image = image;
    }
}
