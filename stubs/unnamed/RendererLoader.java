// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the renderers for a server response. */
public interface RendererLoader {
    ListenableFuture load(ListenableFuture response);
}
