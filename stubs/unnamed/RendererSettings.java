// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's RendererSettings; an ad graph stand-in with no content. */
public class RendererSettings {
}
