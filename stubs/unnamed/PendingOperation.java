package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for an ads SDK internal (the ads SDK is not served): an operation whose result is set once. */
public class PendingOperation {
    public final SettableFuture<Boolean> result = SettableFuture.create();
}
