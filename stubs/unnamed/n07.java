package unnamed;

/** Stands in for an ads SDK cache key (the ads SDK is not served). */
public class n07 {
    public final Object bucket;
    public final Object key;

    public n07(Object bucket, Object key) {
        this.bucket = bucket;
        this.key = key;
    }
}
