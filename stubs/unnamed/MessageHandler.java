// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Map;

/** Handles a gmsg message sent from an ad web view, with its parameters. */
public interface MessageHandler {
    void handle(Object webView, Map map);
}
