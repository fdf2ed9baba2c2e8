// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's renderer component interface: the values one renderer request exposes. */
public abstract class RendererComponentBase {
    public abstract RendererSignals getSignals();

    public abstract RendererSettings getSettings();

    public abstract RequestInfo getRequestInfo();
}
