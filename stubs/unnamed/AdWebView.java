// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The web view an ad renders in. */
public interface AdWebView extends JavascriptEngine {
    void setViewSize(ViewSizeSpec size);

    /** The web view's client, which reports render results. */
    ViewClient zzN();

    /** Holds the listener told of the render outcome. */
    class ViewClient {
        public VideoRenderListener renderListener;
    }
}
