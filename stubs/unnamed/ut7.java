package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): wraps a provider so that its object is made once. */
public final class ut7 implements au7 {
    private final Object delegate;

    private ut7(Object delegate) {
        this.delegate = delegate;
    }

    /** Wraps the given provider; a provider that is already wrapped is returned as it is. */
    public static ut7 b(Object provider) {
        if (provider instanceof ut7) {
            return (ut7) provider;
        }
        return new ut7(provider);
    }
}
