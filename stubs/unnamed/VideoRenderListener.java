// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Hears the render outcome of a native-ad video and settles its future. */
public class VideoRenderListener {
    public final NativeVideoLoader loader;
    public final AdWebView webView;
    public final WebViewReadyFuture future;
    public final int kind;

    public VideoRenderListener(NativeVideoLoader loader, AdWebView webView, WebViewReadyFuture future, int kind) {
        this.loader = loader;
        this.webView = webView;
        this.future = future;
        this.kind = kind;
    }
}
