// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** An asynchronous step: turns an input into a future result. */
public interface AsyncTransformer {
    ListenableFuture zza(Object input) throws Exception;
}
