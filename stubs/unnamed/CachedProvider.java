package unnamed;

/** Stands in for the ads SDK's Dagger double-check provider (the ads SDK is not served): asks its source once and keeps the value. */
public final class CachedProvider implements ValueProvider, BindingProvider {
    private final ValueProvider source;
    private boolean done;
    private Object value;

    private CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static CachedProvider cache(ValueProvider source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
