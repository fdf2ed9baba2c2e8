package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Failed futures and chaining of asynchronous steps. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future already done with value. */
    public static ListenableFuture immediate(Object value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    public static ListenableFuture failedFuture(Throwable failure) {
        return FutureUtil.immediateFailedFuture(failure);
    }

    /**
     * When input completes, runs step on its value on the executor and completes the result with
     * the future the step gives. A failure anywhere fails the result.
     */
    public static ChainedResult chainAsync(ListenableFuture input, AsyncTransformer step, Executor executor) {
        ChainedResult result = new ChainedResult();
        input.addListener(() -> {
            try {
                // input is done when this listener runs, so get does not block.
                ListenableFuture next = step.zza(input.get());
                // Runnable::run completes the result on whichever thread finishes next.
                next.addListener(() -> {
                    try {
                        result.set(next.get());
                    } catch (ExecutionException e) {
                        // Unwraps ExecutionException so the result fails with the step's own
                        // cause.
                        result.setException(e.getCause());
                    } catch (Exception e) {
                        result.setException(e);
                    }
                }, Runnable::run);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Exception e) {
                // A throwing step, a null future from step, or a cancelled input also fails the
                // result instead of cancelling it.
                result.setException(e);
            }
        }, executor);
        return result;
    }
}
