package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's future helpers (the ads SDK is not served): ad loads fail. */
public final class ik4 {
    private ik4() {
    }

    /** A future already done with the value. */
    public static ListenableFuture E(Object value) {
        SettableFutureAdapter future = new SettableFutureAdapter();
        future.set(value);
        return future;
    }

    /** A step after the future; with no ads service it fails. */
    public static ListenableFuture K(ListenableFuture input, Object function, Executor executor) {
        return failed();
    }

    /** An async step after the future; with no ads service it fails. */
    public static ListenableFuture L(ListenableFuture input, Object function, Executor executor) {
        return failed();
    }

    /** The future with its failures of the class handled; with no ads service it is left as it is. */
    public static ListenableFuture z(ListenableFuture input, Class exceptionType, Object fallback, Executor executor) {
        return input;
    }

    private static ListenableFuture failed() {
        SettableFutureAdapter future = new SettableFutureAdapter();
        future.setException(new UnsupportedOperationException("ads are not available"));
        return future;
    }
}
