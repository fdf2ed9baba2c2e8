package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): wraps a provider so that its object is made once, without locking. */
public final class cu7 implements au7 {
    private final Object delegate;

    private cu7(Object delegate) {
        this.delegate = delegate;
    }

    public static au7 a(Object provider) {
        if (provider instanceof ut7 || provider instanceof cu7) {
            return (au7) provider;
        }
        return new cu7(provider);
    }
}
