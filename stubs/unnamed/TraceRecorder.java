// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Ties request traces to futures; the stand-in SDK reports no traces. */
public final class TraceRecorder {
    private TraceRecorder() {
    }

    public static void attach(ListenableFuture future, TraceSpan trace) {
    }

    public static void finish(ListenableFuture future, ExecutorHolder holder, TraceSpan trace, boolean logged) {
    }
}
