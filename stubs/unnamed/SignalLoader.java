package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Stands in for the ads SDK's signal loader (the ads SDK is not served): it loads no signals. */
public class SignalLoader {
    /** Supplies the signal source that loads after a failure. */
    public AdProvider sourceProvider;
    public Executor executor;

    /** Loads the signals: none, so the future holds an empty list. */
    public ListenableFuture load() {
        return Futures.immediateFuture(new ArrayList<>());
    }
}
