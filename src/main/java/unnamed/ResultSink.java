package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the latest result of a background load, for the readers that come later. */
public class ResultSink {
    /**
     * Starts holding null, so readers that come before the first result see null.
     */
    private final AtomicReference<Object> store = new AtomicReference<>();

    public AtomicReference<Object> getStore() {
        return store;
    }
}
