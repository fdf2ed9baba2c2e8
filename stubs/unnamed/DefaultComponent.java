// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A provided component with no settings of its own. */
public final class DefaultComponent {
}
