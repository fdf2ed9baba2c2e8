package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads an ad request with its options. */
public interface hs {
    /**
     * A raw future, so callers cast its value themselves.
     */
    ListenableFuture g(LoadConfig input, LoadRequest options);
}
