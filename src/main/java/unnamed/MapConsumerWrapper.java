/*
 * Adapts one message handler to another: every call forwards the fixed tag, in place of the
 * incoming first argument, together with the same map.
 */
package unnamed;

import java.util.Map;

public final class MapConsumerWrapper implements MessageHandler {
    public final HandlerTarget tag;
    public final MessageHandler delegate;

    public MapConsumerWrapper(HandlerTarget tag, MessageHandler delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public void handle(Object webView, Map map) {
        // The first argument must be a WebViewBridge, or the cast throws before the delegate runs.
        WebViewBridge bridge = (WebViewBridge) webView;
        delegate.handle(tag, map);
    }
}
