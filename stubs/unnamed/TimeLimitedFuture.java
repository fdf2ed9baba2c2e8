package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;

/** Stand-in for a future internal: a future that takes its delegate's result, or fails when its timer fires first. */
public class TimeLimitedFuture extends ResultFutureBase {
    public ListenableFuture delegate;
    public Delayed timer;

    /** The done future's result as a stored value: its value, a FailureResult or a CancellationResult. */
    public static Object extractValue(ListenableFuture future) {
        try {
            return future.get();
        } catch (CancellationException e) {
            return new CancellationResult(false);
        } catch (ExecutionException e) {
            return new FailureResult(e.getCause());
        } catch (Throwable t) {
            return new FailureResult(t);
        }
    }

    /** Drops the delegate and the timer once the future is done. */
    public static void finish(TimeLimitedFuture future) {
        future.delegate = null;
        future.timer = null;
    }
}
