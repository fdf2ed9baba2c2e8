package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory that hands out one existing instance. */
public final class wt7 implements vt7 {
    private final Object instance;

    private wt7(Object instance) {
        this.instance = instance;
    }

    /** Wraps an instance that must not be null. */
    public static wt7 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new wt7(instance);
    }

    /** Wraps an instance that may be null. */
    public static wt7 b(Object instance) {
        return new wt7(instance);
    }
}
