// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A future that completes when the ad web view has rendered. */
public class WebViewReadyFuture extends SettableFutureAdapter {
    public final AdWebView webView;

    public WebViewReadyFuture(AdWebView webView) {
        this.webView = webView;
    }
}
