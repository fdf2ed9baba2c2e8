// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ads component a renderer works in. */
public interface AdComponent {
}
