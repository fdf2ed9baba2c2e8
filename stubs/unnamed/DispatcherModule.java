// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's per-request event dispatcher module; holds the renderer settings. */
public class DispatcherModule {
    public RendererSettings settings;
}
