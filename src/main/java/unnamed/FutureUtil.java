package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Futures that are done from the start, with a value or a failure. */
public final class FutureUtil {
    private FutureUtil() {
    }

    public static ImmediateFuture immediateFuture(Object value) {
        return new ImmediateFuture(value);
    }

    public static ListenableFuture immediateFailedFuture(Throwable failure) {
        // Already failed when returned: the exception is set before the future goes out.
        SettableFutureAdapter future = new SettableFutureAdapter();
        future.setException(failure);
        return future;
    }
}
