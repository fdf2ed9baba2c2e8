// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's stage keys of a renderer request: the signals stage and the renderer stage. */
public enum RendererStage {
    SIGNALS,
    RENDERER
}
