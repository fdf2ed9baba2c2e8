package unnamed;

/** Stands in for the ads SDK's Dagger scoped provider (the ads SDK is not served): asks a provider once and keeps the value; any other object is itself the value. */
public final class SingleProvider implements ValueProvider {
    private final Object source;
    private boolean done;
    private Object value;

    private SingleProvider(Object source) {
        this.source = source;
    }

    public static SingleProvider of(Object source) {
        if (source instanceof SingleProvider) {
            return (SingleProvider) source;
        }
        return new SingleProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            // Unlike Dagger's DoubleCheck, a non-provider source is kept as the value.
            value = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
            done = true;
        }
        return value;
    }
}
