// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Goes on after a cached load: hands the outcome to the loader's dispatchRequest. */
public class LoadContinuation implements AsyncTransformer {
    public final RequestBuilder loader;
    public final LoadConfig config;
    public final LoadContext context;
    public final LoadRequest request;
    public final LoadedAd ad;

    public LoadContinuation(RequestBuilder loader, LoadConfig config, LoadContext context, LoadRequest request, LoadedAd ad) {
        this.loader = loader;
        this.config = config;
        this.context = context;
        this.request = request;
        this.ad = ad;
    }

    @Override
    public ListenableFuture zza(Object input) {
        return loader.dispatchRequest((LoadOutcome) input, config);
    }
}
