package unnamed;

import java.util.concurrent.Executor;

/** Stands in for an ads SDK cache-key loader (the ads SDK is not served): its cached key in v; m makes none. */
public class fi4 {
    public final nf6 config;
    public final LoadedAd bucketModifier;
    public final Executor executor;
    public Object v;

    public fi4(nf6 config, LoadedAd bucketModifier, Executor executor) {
        this.config = config;
        this.bucketModifier = bucketModifier;
        this.executor = executor;
    }

    /** The cache key; with no ads service there is none. */
    public Object m() {
        return null;
    }
}
