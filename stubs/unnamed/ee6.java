package unnamed;

/** Stands in for an ads SDK key store (the ads SDK is not served). */
public class ee6 {
    /** The stored key; with no ads service there is none. */
    public Object b() {
        return null;
    }
}
