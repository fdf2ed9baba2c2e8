package unnamed;

/** Provides a result for a callback. */
public interface ResultProvider {
    /**
     * Both the callback and the result are untyped, so the caller casts the result.
     */
    Object provide(Object callback);
}
