// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** An executor that gives a future for each submitted task. */
public interface SubmittingExecutor {
    ListenableFuture submit(Callable task);
}
