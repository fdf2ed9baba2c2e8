package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for the ads SDK's fluent future wrapper (the ads SDK is not served): the future itself. */
public final class ve7 {
    private ve7() {
    }

    public static ListenableFuture s(ListenableFuture future) {
        return future;
    }
}
