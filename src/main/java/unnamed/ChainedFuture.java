package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The start of a chain of asynchronous steps. */
public final class ChainedFuture {
    private ChainedFuture() {
    }

    /**
     * Returns the given future itself, without wrapping or copying it.
     */
    public static ListenableFuture from(ListenableFuture future) {
        return future;
    }
}
